/*
 * Field holder that carries version, manufacturer, model, buildId and versionRelease as text, plus
 * int bufferSize and paired current and device values for channel count, sample rate and stream
 * type; any int left unset reads zero.
 */
package zalroria.zalrirex.data.session.request;

public class GetAndroidLatencyRequest {
	public String userId;
	public String language;
	public String platform;
	public String version;
	public String manufacturer;
	public String model;
	public String buildId;
	public String versionRelease;
	public int bufferSize;
	public int currentChannelCount;
	public int currentSampleRate;
	public int currentStreamType;
	public int deviceChannelCount;
	public int deviceSampleRate;
	public int deviceStreamType;
}
