/*
 * Controls a recording session on a RecorderAudioServer. It configures the aac and vocal sources,
 * volumes, effects, latency, noise reduction, headphone and ear-back flags, drives start, pause,
 * resume and stop, and seeks in song time. Volume, effect, latency, noise-reduction, headphone and
 * ear-back settings are mirrored into smParams only after the server call returns without an
 * exception. Some settings run directly on the executor and others through runnables. Status
 * changes go straight to the server with a bounded retry. startPlayTime, set by setAacParam,
 * converts between song time and server time.
 */
package com.lannelor.ikarateam.controller;

import android.text.TextUtils;
import android.util.Log;

import com.lannelor.ikarateam.audio.exception.IKAudioException;
import com.lannelor.ikarateam.audio.exception.IKStatusException;
import com.lannelor.ikarateam.audio.parms.AudioEffect;
import com.lannelor.ikarateam.audio.parms.IKAudioInfo;
import com.lannelor.ikarateam.audio.parms.IKAudioResult;
import com.lannelor.ikarateam.audio.parms.IKFinishResult;
import com.lannelor.ikarateam.audio.parms.IKParams;
import com.lannelor.ikarateam.audio.parms.IKSourceParam;
import com.lannelor.ikarateam.audio.parms.INoteScoreErrorAndPlayEndCallback;
import com.lannelor.ikarateam.audio.parms.RunnableInterface;
import com.lannelor.ikarateam.audio.parms.effect.AEParam;
import com.lannelor.ikarateam.audio.parms.runnable.ResetIoRunnable;
import com.lannelor.ikarateam.audio.parms.runnable.SetAudioEffectRunnable;
import com.lannelor.ikarateam.audio.parms.runnable.SetEnableEarBackRunnable;
import com.lannelor.ikarateam.audio.parms.runnable.SetIsPlugHeadphoneRunnable;
import com.lannelor.ikarateam.audio.parms.runnable.SetLatencyRunnable;
import com.lannelor.ikarateam.audio.server.IKAudioServer;
import com.lannelor.ikarateam.audio.server.IKAudioServerExecutor;
import com.lannelor.ikarateam.audio.server.RecorderAudioServer;
import com.lannelor.ikarateam.audio.server.ServerStatus;

import java.util.concurrent.Callable;

public class RecorderController extends AbstractRecorderController {
    private static final String TAG="RecorderController";
    /**
     * The base getter and setter are overridden, so this field, not the base class's, is what the
     * runnables built here receive.
     */
    private RunnableInterface runnableInterface;
    private INoteScoreErrorAndPlayEndCallback recordCallback;
    private int retryCounter = 2;
    /**
     * Offset between song time and server time; 0 until setAacParam is called.
     */
    private long startPlayTime = 0;
    public RecorderController() throws IKAudioException{
        super();
        // Assigned after super(), so it is still null while the base constructor runs
        // getAudioServer.
        smParams= new IKParams();

    }

    @Override
    protected IKAudioServerExecutor getAudioServer() throws IKAudioException {
        return new RecorderAudioServer();
    }

    public void init(int sampleRate, int channelCount, int bufferSize, int latency) throws IKAudioException {
        // The hardware latency is stored before the executor init, so smParams holds it even if
        // init throws.
        smParams.setHardwareLatency(latency);
        smAudioServerExecutor.init(sampleRate,channelCount,bufferSize,latency);
    }

    public void setRecordCallback(INoteScoreErrorAndPlayEndCallback recordCallback) throws IKAudioException{
        this.recordCallback = recordCallback;
        // Installs the callback on the server inside an executor task. An IKAudioException there
        // is captured into the result instead of thrown, and the result is handed to getResult.
        smAudioServerExecutor.getResult(smAudioServerExecutor.executeTask(new Callable<IKAudioResult<Void>>() {
            @Override
            public IKAudioResult<Void> call() throws Exception {
                IKAudioResult<Void> result = new IKAudioResult<Void>();
                try {
                    smAudioServerExecutor.getSMAudioServer().setPlayEndCallback(recordCallback);
                    smAudioServerExecutor.getSMAudioServer().setErrorCallback(recordCallback);
                    result.setIsSuccess(true);
                } catch (IKAudioException e) {
                    result.setError(e);
                }
                return result;
            }
        }));
        // Only task results are acted on: a failed task's error code is forwarded to the record
        // callback, while status and action results are ignored.
        setRunnableInterface(new RunnableInterface() {
            @Override
            public void onStatusResult(IKAudioResult<ServerStatus> result) {

            }

            @Override
            public void onActionResult(IKAudioResult<Void> result) {

            }

            @Override
            public void onTaskResult(IKAudioResult<Void> result) {
                if (result != null && !result.getIsSuccess() && result.getError() != null) {
                    if (RecorderController.this.recordCallback != null) {
                        RecorderController.this.recordCallback.onError(result.getError().getErrCode());
                    }
                }

            }
        });
    }

    public IKAudioInfo setAacParam(String path, long startPlayTime, long endTime) throws IKAudioException{
        this.startPlayTime = startPlayTime;
        // The duration is measured from the start, e.g. start 30000 and end 210000 give 180000,
        // and the prelude time is set to the start time as well.
        smParams.setAacSourceParam(IKSourceParam.build()
                .setPath(path)
                .setNeedDecrypt(isNeedDecryption(path))
                .setStartTime(startPlayTime)
                .setDuration(endTime - startPlayTime)
                .setPreludeTime(startPlayTime));
        // smParams already holds the new source even if the executor rejects it.
        return  smAudioServerExecutor.setAacParam(smParams.getAacSourceParam());
    }

    public void setVocalParam(String path) throws IKAudioException{
        smParams.setVocalParam(IKSourceParam.build()
                .setPath(path));
        smAudioServerExecutor.setVocalParam(smParams.getVocalParam());
    }

    @Override
    public void setAudioEffect(AudioEffect effect, AEParam param) {
        // Goes through a runnable instead of the base version's direct call; smParams changes only
        // if the server call inside it succeeds.
        smAudioServerExecutor.setAudioEffect(new SetAudioEffectRunnable(effect,param,null) {
            @Override
            protected void doSetAudioEffect(AudioEffect effect, AEParam param) throws IKAudioException{
                smAudioServerExecutor.getSMAudioServer().setAudioEffect(effect, param);
                smParams.setAudioEffect(effect);
                smParams.setEffectParam(param);
            }
        });
    }

    // type: 1 = accompaniment, 2 = vocal, 3 = guide
    public void setVolume(int type , int volume){
        // Any type other than 1, 2 or 3 is ignored.
        if (type == 1) {
            try {
                smAudioServerExecutor.setAacVolume(volume);
                smParams.setAacVolume(volume);
            } catch (IKAudioException e) {
                e.printStackTrace();
            }

        } else if (type == 2) {
            try {
                smAudioServerExecutor.setVocalVolume(volume);
                smParams.setVocalVolume(volume);
            } catch (IKAudioException e) {
                e.printStackTrace();
            }

        }else if (type == 3) {
            try {
                smAudioServerExecutor.setGuideVolume(volume);
                smParams.setGuideVolume(volume);
            } catch (IKAudioException e) {
                e.printStackTrace();
            }

        }
    }

    public void setLatency(int latency) {
        smAudioServerExecutor.setLatency(new SetLatencyRunnable(latency,null) {
            @Override
            protected void doSetLatency(int latency) throws IKAudioException {
                smAudioServerExecutor.getSMAudioServer().setLatency(latency);
                // Stored as the adjust latency, separate from the hardware latency recorded by
                // init.
                smParams.setAdjustLatency(latency);
            }
        });
    }

    public void setNoiseReductionEnable(boolean isEnable) {
        try {
            smAudioServerExecutor.setNoiseReductionEnable(isEnable);
            smParams.setNoiseReductionEnable(isEnable);
        } catch (IKAudioException e) {
            e.printStackTrace();
        }
    }

    public void setPlugHeadphone(boolean isPlugHeadphone) {
        smAudioServerExecutor.setIsPlugHeadphone(new SetIsPlugHeadphoneRunnable(isPlugHeadphone,null) {
            @Override
            protected void doSetIsPlugHeadphone(boolean isPlugHeadphone) throws IKAudioException {
                smAudioServerExecutor.getSMAudioServer().setPlugHeadphone(isPlugHeadphone);
                smParams.setIsPlugHeadphone(isPlugHeadphone);
            }
        });
    }

    public void setEarBack(boolean enableEarBack) {
        smAudioServerExecutor.setEnableEarBack(new SetEnableEarBackRunnable(enableEarBack, null) {
            @Override
            protected void doSetEnableEarBack(boolean enabled) throws IKAudioException {
                smAudioServerExecutor.getSMAudioServer().setEarBack(enabled);
                smParams.setEarBackEnable(enableEarBack);

            }
        });
    }

    public void resetIO(){
        smAudioServerExecutor.resetIO(new ResetIoRunnable(getRunnableInterface()) {
            @Override
            protected void doResetIo() throws IKAudioException {
                smAudioServerExecutor.getSMAudioServer().resetIO();
            }
        });
    }

    public long getDisplayTimePlusStartPlayTime() {
        // Converts server display time to song time, e.g. 15000 into a song started at 30000 gives
        // 45000.
        return smAudioServerExecutor.getSMAudioServer().getDisplayTimeMs() + startPlayTime;
    }

    public IKFinishResult getFinishResult(){
        try {
            // Returns null when the executor throws, so callers must check for it.
            return smAudioServerExecutor.getFinishResult();
        } catch (IKAudioException e) {
            e.printStackTrace();
            return null;
        }
    }



    @Override
    public void startRecord() {
        Log.e("SM", "startRecord" + smParams.toString());
        changeStatus(ServerStatus.START);
    }

    @Override
    public void pauseRecord() {
        changeStatus(ServerStatus.PAUSE);
    }

    @Override
    public void resumeRecord() {
        changeStatus(ServerStatus.RESUME);
    }

    @Override
    public void stopRecord() {
        changeStatus(ServerStatus.STOP);
    }

    public void videoRelease(){
        super.destroyServer();
    }

    public void seekSongTime(long seekTime, long preludeTime) {
        // Converts song time to server time before seeking, e.g. 45000 with a start of 30000 seeks
        // to 15000; the prelude time is passed unchanged.
        super.seekRecord(seekTime-startPlayTime, preludeTime);
    }

    @Override
    protected void seek(long seekTime, long preludeTime) throws IKAudioException {
        smAudioServerExecutor.getSMAudioServer().seek(seekTime, preludeTime);
        if (recordCallback!=null){
            // After a seek the listener receives 0 plus the server's full score.
            recordCallback.onScoreChanged(0,smAudioServerExecutor.getSMAudioServer().getAllScore());
        }
    }

    /**
     * True only for a non-empty path ending in .data in any letter case, e.g. song.DATA; null or
     * empty paths give false.
     */
    private static boolean isNeedDecryption(String aacPath) {
        if (!TextUtils.isEmpty(aacPath)) {
            if (aacPath.toLowerCase().endsWith(".data")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RunnableInterface getRunnableInterface() {
        return runnableInterface;
    }

    @Override
    public void setRunnableInterface(RunnableInterface runnableInterface) {
        this.runnableInterface = runnableInterface;
    }

    private void changeStatus(ServerStatus status) {
        try {
            // Same retry policy as the latency controller: device errors go to the callback with
            // no retry, other failures get up to two more attempts, and after that the failure is
            // only printed.
            smAudioServerExecutor.getSMAudioServer().changeStatus(status);
        } catch (IKStatusException e) {
            // 20018: reported to the callback instead of retrying
            if (e.getErrCode() == IKAudioServer.ERR_DEVICE) {
                if (recordCallback != null) {
                    recordCallback.onError(e.getErrCode());
                }
                return;
            }
            e.printStackTrace();
            retryCounter = 2;
            retryChangeStatus(status);
        }
    }

    private void retryChangeStatus(ServerStatus status) {
        if (retryCounter > 0) {
            try {
                smAudioServerExecutor.getSMAudioServer().changeStatus(status);
                // Success resets the counter so the next failing change gets its full two retries
                // again.
                retryCounter = 2;
            } catch (IKStatusException e) {
                e.printStackTrace();
                retryCounter--;
                retryChangeStatus(status);
            }
        }
    }
}
