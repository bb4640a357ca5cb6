package com.lannelor.ikarateam.audio.parms.runnable;

import com.lannelor.ikarateam.audio.exception.IKAudioException;
import com.lannelor.ikarateam.audio.parms.IKAudioResult;
import com.lannelor.ikarateam.audio.parms.RunnableInterface;

/**
 * Turns the server's ear-back on or off on the executor thread and reports the outcome as a task
 * result.
 */
public abstract class SetEnableEarBackRunnable implements Runnable {
    private final boolean enableEarBack;
    private final RunnableInterface runnableInterface;

    public SetEnableEarBackRunnable(boolean enableEarBack, RunnableInterface runnableInterface) {
        this.enableEarBack = enableEarBack;
        this.runnableInterface = runnableInterface;
    }

    protected abstract void doSetEnableEarBack(boolean enableEarBack) throws IKAudioException;

    /**
     * A null runnableInterface drops the result.
     */
    @Override
    public void run() {
        IKAudioResult<Void> result = new IKAudioResult<Void>();
        try {
            doSetEnableEarBack(enableEarBack);
            result.setIsSuccess(true);
        } catch (IKAudioException e) {
            result.setError(e);
        }
        if (runnableInterface != null) {
            runnableInterface.onTaskResult(result);
        }
    }
}
