/*
 * Field holder with userId, language and query; unlike SearchSongsRequest, it has no cursor.
 */
package zalroria.zalrirex.data.session.request;

public class SearchSongsFromChannelsRequest {
	public String userId;
	public String language;
	public String query;
}
