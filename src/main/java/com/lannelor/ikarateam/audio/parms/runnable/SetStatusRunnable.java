package com.lannelor.ikarateam.audio.parms.runnable;

import com.lannelor.ikarateam.audio.exception.IKStatusException;
import com.lannelor.ikarateam.audio.parms.IKAudioResult;
import com.lannelor.ikarateam.audio.parms.RunnableInterface;
import com.lannelor.ikarateam.audio.server.ServerStatus;

/**
 * Changes the server's status on the executor thread and reports the outcome as a status result.
 */
public abstract class SetStatusRunnable implements Runnable {
    private final ServerStatus status;
    private final RunnableInterface runnableInterface;

    public SetStatusRunnable(ServerStatus status, RunnableInterface runnableInterface) {
        this.status = status;
        this.runnableInterface = runnableInterface;
    }

    protected abstract void doSetStatus(ServerStatus status) throws IKStatusException;

    /**
     * A null runnableInterface drops the result.
     */
    @Override
    public void run() {
        IKAudioResult<ServerStatus> result = new IKAudioResult<ServerStatus>();
        try {
            doSetStatus(status);
            result.setIsSuccess(true);
        } catch (IKStatusException e) {
            result.setError(e);
        }
        if (runnableInterface != null) {
            runnableInterface.onStatusResult(result);
        }
    }
}
