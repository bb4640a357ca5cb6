/*
 * Field holder with query and cursor beside userId and language.
 */
package zalroria.zalrirex.data.session.request;

public class SearchSongsRequest {
	public String userId;
	public String language;
	public String query;
	public String cursor;
}
