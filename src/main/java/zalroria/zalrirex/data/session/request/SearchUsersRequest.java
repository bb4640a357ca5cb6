/*
 * Field holder with facebookId, query and cursor beside userId and language.
 */
package zalroria.zalrirex.data.session.request;

public class SearchUsersRequest {
	public String userId;
	public String language;
	public String facebookId;
	public String query;
	public String cursor;
}
