/*
 * Base for recorders that each own one audio server executor and a parameter set. Subclasses
 * supply the executor through getAudioServer, which the constructor calls, and they implement the
 * four record actions plus seek. The base wraps seeks in runnables handed to the executor,
 * attaching the current RunnableInterface so results can be reported. The effect and tone-shift
 * helpers call the executor first and only then mirror the value into smParams.
 */
package com.lannelor.ikarateam.controller;

import com.lannelor.ikarateam.audio.exception.IKAudioException;
import com.lannelor.ikarateam.audio.exception.IKStatusException;
import com.lannelor.ikarateam.audio.parms.AudioEffect;
import com.lannelor.ikarateam.audio.parms.IKParams;
import com.lannelor.ikarateam.audio.parms.RunnableInterface;
import com.lannelor.ikarateam.audio.parms.effect.AEParam;
import com.lannelor.ikarateam.audio.parms.effect.AEToneShiftParam;
import com.lannelor.ikarateam.audio.parms.runnable.SeekRunnable;
import com.lannelor.ikarateam.audio.parms.runnable.SetStatusRunnable;
import com.lannelor.ikarateam.audio.server.IKAudioServerExecutor;
import com.lannelor.ikarateam.audio.server.ServerStatus;

public abstract class AbstractRecorderController {
    /**
     * Null if getAudioServer threw during construction, since the constructor only prints the
     * error.
     */
    protected IKAudioServerExecutor smAudioServerExecutor;
    /**
     * Not set here; subclasses assign it, and the effect and tone-shift methods read it.
     */
    protected IKParams smParams;
    private RunnableInterface runnableInterface;

    public AbstractRecorderController(){
        try {
            // Called from the base constructor, so an override runs before the subclass's own
            // field initialisers and constructor body.
            smAudioServerExecutor = getAudioServer();
        }
        catch (IKAudioException e){
            e.printStackTrace();
        }
    }

    protected abstract IKAudioServerExecutor getAudioServer() throws IKAudioException;

    protected abstract void startRecord();

    protected abstract void pauseRecord();

    protected abstract void resumeRecord();

    protected abstract void stopRecord();

    private void changeStatus(ServerStatus status) {
        // The runnable's doSetStatus switches on the status captured from this call rather than on
        // its newStatus argument, mapping each value to the matching abstract record action.
        smAudioServerExecutor.setStatus(new SetStatusRunnable(status, getRunnableInterface()) {
            @Override
            protected void doSetStatus(ServerStatus newStatus) throws IKStatusException {
                switch (status) {
                    case START:
                        startRecord();
                        break;
                    case STOP:
                        stopRecord();
                        break;
                    case PAUSE:
                        pauseRecord();
                        break;
                    case RESUME:
                        resumeRecord();
                        break;
                    default:

                        break;
                }
            }
        });
    }

    public void seekRecord(long seekTime, long preludeTime) {
        smAudioServerExecutor.seek(new SeekRunnable(seekTime, preludeTime, getRunnableInterface()) {
            @Override
            protected void doSeek(long seekTime, long preludeTime) throws IKAudioException {
                // Qualified with the outer instance so it reaches the controller's seek and not a
                // method of the anonymous runnable.
                AbstractRecorderController.this.seek(seekTime, preludeTime);
            }
        });
    }

    protected abstract void seek(long seekTime, long preludeTime) throws IKAudioException;

    public IKParams getSMParams(){
        return smParams;
    }

    public void setAudioEffect(AudioEffect effect, AEParam param){
        try {
            smAudioServerExecutor.setAudioEffect(effect, param);
            // smParams is updated only when the executor accepted the effect; an exception skips
            // both assignments.
            smParams.setAudioEffect(effect);
            smParams.setEffectParam(param);
        }
        catch (IKAudioException e){
            e.printStackTrace();
        }
    }

    public void setToneShift(int toneShift) {
        AEToneShiftParam param = smParams.gettoneShiftParam();
        // Mutates the tone-shift object held by smParams in place, so the stored value changes
        // even if sending it to the executor fails.
        param.setToneShift(toneShift);
        try {
            smAudioServerExecutor.setAudioEffect(AudioEffect.TONESHIFT, param);
        } catch (IKAudioException e) {
            e.printStackTrace();
        }
    }

    public AEToneShiftParam getAEToneShiftParam() {
        AEToneShiftParam param = smParams.gettoneShiftParam();
        try {
            // Returns the same object held in smParams after handing it to the executor, including
            // when that call throws.
            smAudioServerExecutor.getAudioEffectParams(AudioEffect.TONESHIFT, param);
        } catch (IKAudioException e) {
            e.printStackTrace();
        }
        return param;
    }

    public void destroyServer() {
        smAudioServerExecutor.destroyServer();
    }

    public RunnableInterface getRunnableInterface() {
        return runnableInterface;
    }

    public void setRunnableInterface(RunnableInterface runnableInterface) {
        this.runnableInterface = runnableInterface;
    }
}
