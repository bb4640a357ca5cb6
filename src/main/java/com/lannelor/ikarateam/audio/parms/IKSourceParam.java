package com.lannelor.ikarateam.audio.parms;

/**
 * A sound file for the server, built by chained setters: IKSourceParam.build().setPath(..)...
 * Times are in milliseconds; a negative duration means up to the end of the file.
 */
public class IKSourceParam {
    private String path;
    private boolean needDecrypt;
    private long startTime;
    private long duration = -1;
    private long preludeTime;

    public static IKSourceParam build() {
        return new IKSourceParam();
    }

    public String getPath() {
        return path;
    }

    public IKSourceParam setPath(String path) {
        this.path = path;
        return this;
    }

    public IKSourceParam setNeedDecrypt(boolean needDecrypt) {
        this.needDecrypt = needDecrypt;
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public IKSourceParam setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public IKSourceParam setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public IKSourceParam setPreludeTime(long preludeTime) {
        this.preludeTime = preludeTime;
        return this;
    }
}
