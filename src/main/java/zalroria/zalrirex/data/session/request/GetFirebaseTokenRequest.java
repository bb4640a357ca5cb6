/*
 * Field holder with only facebookId and password; unlike its neighbours, it has no userId field.
 */
package zalroria.zalrirex.data.session.request;

public class GetFirebaseTokenRequest {
	public String facebookId;
	public String password;
}
