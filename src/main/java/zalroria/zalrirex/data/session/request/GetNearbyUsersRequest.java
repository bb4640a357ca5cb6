/*
 * Field holder with facebookId and cursor beside userId, language and platform.
 */
package zalroria.zalrirex.data.session.request;

public class GetNearbyUsersRequest {
	public String userId;
	public String language;
	public String platform;
	public String facebookId;
	public String cursor;
}
