/*
 * Reply of getFirebaseToken: one token string, null until it is set.
 */
package zalroria.zalrirex.data.session.response;

public class GetFirebaseTokenResponse {
	public String firebaseToken;
}
