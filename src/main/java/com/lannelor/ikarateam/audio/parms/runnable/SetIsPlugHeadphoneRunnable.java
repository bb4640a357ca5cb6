package com.lannelor.ikarateam.audio.parms.runnable;

import com.lannelor.ikarateam.audio.exception.IKAudioException;
import com.lannelor.ikarateam.audio.parms.IKAudioResult;
import com.lannelor.ikarateam.audio.parms.RunnableInterface;

/**
 * Tells the server whether a headphone is plugged, on the executor thread, and reports the
 * outcome as a task result.
 */
public abstract class SetIsPlugHeadphoneRunnable implements Runnable {
    private final boolean isPlugHeadphone;
    private final RunnableInterface runnableInterface;

    public SetIsPlugHeadphoneRunnable(boolean isPlugHeadphone, RunnableInterface runnableInterface) {
        this.isPlugHeadphone = isPlugHeadphone;
        this.runnableInterface = runnableInterface;
    }

    protected abstract void doSetIsPlugHeadphone(boolean isPlugHeadphone) throws IKAudioException;

    /**
     * A null runnableInterface drops the result.
     */
    @Override
    public void run() {
        IKAudioResult<Void> result = new IKAudioResult<Void>();
        try {
            doSetIsPlugHeadphone(isPlugHeadphone);
            result.setIsSuccess(true);
        } catch (IKAudioException e) {
            result.setError(e);
        }
        if (runnableInterface != null) {
            runnableInterface.onTaskResult(result);
        }
    }
}
