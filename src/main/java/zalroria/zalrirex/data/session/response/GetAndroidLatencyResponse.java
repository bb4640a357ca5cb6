package zalroria.zalrirex.data.session.response;

/**
 * The server's latencies for this device, in ms: with a headset plugged and the default. They are
 * stored as the first LatencyInfo, which the latency test and the recorders read.
 */
public class GetAndroidLatencyResponse {
    public long latencyPlug;
    public long latencyDefault;
}
