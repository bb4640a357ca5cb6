package com.lannelor.ikarateam.audio.parms;

/**
 * Stored audio latencies in milliseconds: with a headset plugged, the default, and the measured
 * hardware latency, which wins when it is not 0. Saved as JSON by SharedPreferencesUtils.
 */
public class LatencyInfo {
    private long latencyPlug;
    private long latencyDefault;
    private int hardwareLatency;

    public LatencyInfo(long latencyPlug, long latencyDefault, int hardwareLatency) {
        this.latencyPlug = latencyPlug;
        this.latencyDefault = latencyDefault;
        this.hardwareLatency = hardwareLatency;
    }

    public long getLatencyPlug() {
        return latencyPlug;
    }

    public long getLatencyDefault() {
        return latencyDefault;
    }

    public int getHardwareLatency() {
        return hardwareLatency;
    }
}
