/*
 * Field holder with facebookId alongside userId, language and platform, and no password field.
 */
package zalroria.zalrirex.data.session.request;

public class DisconnectFacebookAccountRequest {
	public String userId;
	public String language;
	public String platform;
	public String facebookId;
}
