/*
 * Audio error subtype for illegal arguments, built from code and message.
 */
package com.lannelor.ikarateam.audio.exception;

/**
 * 当前非法的参数
 */
public class IKIllegalArgumentException extends IKAudioException {
    public IKIllegalArgumentException(int errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
