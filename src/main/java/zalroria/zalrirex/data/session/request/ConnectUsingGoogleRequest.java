/*
 * Field holder that carries idToken with userId, platform, language and packageName.
 */
package zalroria.zalrirex.data.session.request;

public class ConnectUsingGoogleRequest {
	public String userId;
	public String platform;
	public String language;
	public String packageName;
	public String idToken;
}
