package com.lannelor.ikarateam.common;

/**
 * Base of the media errors: a numeric code and a message, kept as fields for subclasses.
 */
public class IKMediaException extends Exception {
    protected int errCode;
    protected String errMsg;

    public IKMediaException(int errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public IKMediaException(int errCode, String errMsg, Throwable cause) {
        super(errMsg, cause);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }
}
