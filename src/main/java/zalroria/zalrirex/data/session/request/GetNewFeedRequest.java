/*
 * Field holder with a type string and a cursor beside userId and language.
 */
package zalroria.zalrirex.data.session.request;

public class GetNewFeedRequest {
	public String userId;
	public String language;
	public String type;
	public String cursor;
}
