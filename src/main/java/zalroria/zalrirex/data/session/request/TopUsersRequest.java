/*
 * Field holder with an int type, zero when unset, plus version, facebookId and cursor.
 */
package zalroria.zalrirex.data.session.request;

public class TopUsersRequest {
	public String userId;
	public String language;
	public String platform;
	public String version;
	public int type;
	public String facebookId;
	public String cursor;
}
