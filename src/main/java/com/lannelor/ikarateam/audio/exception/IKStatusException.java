/*
 * Audio error subtype for operations not allowed in the current state.
 */
package com.lannelor.ikarateam.audio.exception;

/**
 * 当前 audio 所在状态不可执行指定操作
 */
public class IKStatusException extends IKAudioException {
    public IKStatusException(int errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
