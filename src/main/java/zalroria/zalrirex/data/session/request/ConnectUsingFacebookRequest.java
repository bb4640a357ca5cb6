/*
 * Field holder that carries accessToken with userId, platform and language, and has no packageName
 * field.
 */
package zalroria.zalrirex.data.session.request;

public class ConnectUsingFacebookRequest {
	public String userId;
	public String platform;
	public String language;
	public String accessToken;
}
