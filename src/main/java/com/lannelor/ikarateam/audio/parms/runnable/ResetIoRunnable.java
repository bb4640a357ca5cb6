package com.lannelor.ikarateam.audio.parms.runnable;

import com.lannelor.ikarateam.audio.exception.IKAudioException;
import com.lannelor.ikarateam.audio.parms.IKAudioResult;
import com.lannelor.ikarateam.audio.parms.RunnableInterface;

/**
 * Reopens the server's microphone and speaker on the executor thread and reports the outcome as a
 * task result.
 */
public abstract class ResetIoRunnable implements Runnable {
    private final RunnableInterface runnableInterface;

    public ResetIoRunnable(RunnableInterface runnableInterface) {
        this.runnableInterface = runnableInterface;
    }

    protected abstract void doResetIo() throws IKAudioException;

    /**
     * A null runnableInterface drops the result.
     */
    @Override
    public void run() {
        IKAudioResult<Void> result = new IKAudioResult<Void>();
        try {
            doResetIo();
            result.setIsSuccess(true);
        } catch (IKAudioException e) {
            result.setError(e);
        }
        if (runnableInterface != null) {
            runnableInterface.onTaskResult(result);
        }
    }
}
