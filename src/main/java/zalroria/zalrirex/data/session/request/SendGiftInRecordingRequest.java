/*
 * Field holder that names toFacebookId, source, giftId and recordingId; noItem and relativeTime
 * are primitive longs that read zero when unset.
 */
package zalroria.zalrirex.data.session.request;

public class SendGiftInRecordingRequest {
	public String userId;
	public String platform;
	public String language;
	public String packageName;
	public String toFacebookId;
	public String source;
	public String giftId;
	public long noItem;
	public String recordingId;
	public long relativeTime;
}
