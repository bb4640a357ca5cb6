package com.lannelor.ikarateam.audio.parms;

import com.lannelor.ikarateam.audio.exception.IKAudioException;

/**
 * Outcome of a task run on the server's executor: success, or the error it threw.
 */
public class IKAudioResult<T> {
    private boolean isSuccess;
    private IKAudioException error;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public IKAudioException getError() {
        return error;
    }

    public void setError(IKAudioException error) {
        this.error = error;
    }
}
