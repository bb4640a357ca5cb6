package com.lannelor.ikarateam.audio.parms;

/**
 * What the server found in the accompaniment set by setAacParam.
 */
public class IKAudioInfo {
    private final long durationMs;

    public IKAudioInfo(long durationMs) {
        this.durationMs = durationMs;
    }

    public long getDurationMs() {
        return durationMs;
    }
}
