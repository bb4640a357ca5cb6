package com.lannelor.ikarateam.audio.parms.runnable;

import com.lannelor.ikarateam.audio.exception.IKAudioException;
import com.lannelor.ikarateam.audio.parms.IKAudioResult;
import com.lannelor.ikarateam.audio.parms.RunnableInterface;

/**
 * Sets the server's latency on the executor thread and reports the outcome as a task result.
 */
public abstract class SetLatencyRunnable implements Runnable {
    private final int latency;
    private final RunnableInterface runnableInterface;

    public SetLatencyRunnable(int latency, RunnableInterface runnableInterface) {
        this.latency = latency;
        this.runnableInterface = runnableInterface;
    }

    protected abstract void doSetLatency(int latency) throws IKAudioException;

    /**
     * A null runnableInterface drops the result.
     */
    @Override
    public void run() {
        IKAudioResult<Void> result = new IKAudioResult<Void>();
        try {
            doSetLatency(latency);
            result.setIsSuccess(true);
        } catch (IKAudioException e) {
            result.setError(e);
        }
        if (runnableInterface != null) {
            runnableInterface.onTaskResult(result);
        }
    }
}
