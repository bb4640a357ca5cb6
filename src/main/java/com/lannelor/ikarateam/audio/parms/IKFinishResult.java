package com.lannelor.ikarateam.audio.parms;

/**
 * The recorded voice file and its length, once the server has stopped.
 */
public class IKFinishResult {
    private final String vocalPath;
    private final long durationMs;

    public IKFinishResult(String vocalPath, long durationMs) {
        this.vocalPath = vocalPath;
        this.durationMs = durationMs;
    }

    public String getVocalPath() {
        return vocalPath;
    }

    public long getDurationMs() {
        return durationMs;
    }
}
