package com.lannelor.ikarateam.audio.parms.runnable;

import com.lannelor.ikarateam.audio.exception.IKAudioException;
import com.lannelor.ikarateam.audio.parms.IKAudioResult;
import com.lannelor.ikarateam.audio.parms.RunnableInterface;

/**
 * Seeks the server on the executor thread and reports the outcome as an action result.
 */
public abstract class SeekRunnable implements Runnable {
    private final long seekTime;
    private final long preludeTime;
    private final RunnableInterface runnableInterface;

    public SeekRunnable(long seekTime, long preludeTime, RunnableInterface runnableInterface) {
        this.seekTime = seekTime;
        this.preludeTime = preludeTime;
        this.runnableInterface = runnableInterface;
    }

    protected abstract void doSeek(long seekTime, long preludeTime) throws IKAudioException;

    /**
     * A null runnableInterface drops the result.
     */
    @Override
    public void run() {
        IKAudioResult<Void> result = new IKAudioResult<Void>();
        try {
            doSeek(seekTime, preludeTime);
            result.setIsSuccess(true);
        } catch (IKAudioException e) {
            result.setError(e);
        }
        if (runnableInterface != null) {
            runnableInterface.onActionResult(result);
        }
    }
}
