package com.lannelor.ikarateam.audio.parms.runnable;

import com.lannelor.ikarateam.audio.exception.IKAudioException;
import com.lannelor.ikarateam.audio.parms.IKAudioResult;
import com.lannelor.ikarateam.audio.parms.RunnableInterface;
import com.lannelor.ikarateam.audio.parms.AudioEffect;
import com.lannelor.ikarateam.audio.parms.effect.AEParam;

/**
 * Applies an effect on the executor thread and reports the outcome as a task result. The
 * controllers override the abstract method doSetAudioEffect.
 */
public abstract class SetAudioEffectRunnable implements Runnable {
    private final AudioEffect effect;
    private final AEParam param;
    private final RunnableInterface runnableInterface;

    public SetAudioEffectRunnable(AudioEffect effect, AEParam param, RunnableInterface runnableInterface) {
        this.effect = effect;
        this.param = param;
        this.runnableInterface = runnableInterface;
    }

    protected abstract void doSetAudioEffect(AudioEffect effect, AEParam param) throws IKAudioException;

    /**
     * A null runnableInterface drops the result.
     */
    @Override
    public void run() {
        IKAudioResult<Void> result = new IKAudioResult<Void>();
        try {
            doSetAudioEffect(effect, param);
            result.setIsSuccess(true);
        } catch (IKAudioException e) {
            result.setError(e);
        }
        if (runnableInterface != null) {
            runnableInterface.onTaskResult(result);
        }
    }
}
