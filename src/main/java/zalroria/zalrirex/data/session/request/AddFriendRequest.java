/*
 * Plain holder of public fields with no logic; fromFacebookId and toFacebookId name the two
 * parties, and a password goes with them.
 */
package zalroria.zalrirex.data.session.request;

public class AddFriendRequest {
	public String userId;
	public String language;
	public String platform;
	public String fromFacebookId;
	public String password;
	public String toFacebookId;
}
