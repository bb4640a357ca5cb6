/*
 * Field holder with appVersion, registrationId and oneSignalAppId; the boolean sandbox stays false
 * unless set.
 */
package zalroria.zalrirex.data.session.request;

public class StoreGcmIdRequest {
	public String userId;
	public String language;
	public String platform;
	public String appVersion;
	public String registrationId;
	public String oneSignalAppId;
	public boolean sandbox;
}
