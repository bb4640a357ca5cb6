/*
 * Audio error carrying a code and message through IKMediaException; both subtypes below add
 * nothing beyond a constructor.
 */
package com.lannelor.ikarateam.audio.exception;

import com.lannelor.ikarateam.common.IKMediaException;

/**
 * Base type for audio errors. ZalrirexRecorderNew.prepare catches exactly this type.
 */
public class IKAudioException extends IKMediaException {
    public IKAudioException(int errCode, String errMsg) {
        super(errCode, errMsg);
    }

    public IKAudioException(int errCode, String errMsg, Throwable cause) {
        super(errCode, errMsg, cause);
    }

    /**
     * The printed form shows the code and message but leaves out any cause.
     */
    @Override
    public String toString() {
        return "IKAudioException{" +
                "errCode=" + errCode +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }
}
