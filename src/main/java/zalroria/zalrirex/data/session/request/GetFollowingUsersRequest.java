/*
 * Field holder with the same fields, in the same order, as GetFollowedUsersRequest.
 */
package zalroria.zalrirex.data.session.request;

public class GetFollowingUsersRequest {
	public String userId;
	public String platform;
	public String language;
	public String facebookId;
	public String cursor;
}
