/*
 * Field holder with fromFacebookId, toFacebookId and password, plus type, content and
 * targetObjectId strings, all null until set alongside userId, language, platform and packageName.
 */
package zalroria.zalrirex.data.session.request;

public class PushNotificationRequest {
	public String userId;
	public String language;
	public String platform;
	public String packageName;
	public String fromFacebookId;
	public String toFacebookId;
	public String password;
	public String type;
	public String content;
	public String targetObjectId;
}
