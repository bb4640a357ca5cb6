/*
 * Field holder with recordingId beside userId, packageName, platform and language.
 */
package zalroria.zalrirex.data.session.request;

public class SendLikeRequest {
	public String userId;
	public String packageName;
	public String platform;
	public String language;
	public String recordingId;
}
