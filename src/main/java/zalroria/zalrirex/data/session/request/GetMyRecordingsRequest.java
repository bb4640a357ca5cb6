/*
 * Field holder with only userId, language and cursor, each null when unset.
 */
package zalroria.zalrirex.data.session.request;

public class GetMyRecordingsRequest {
	public String userId;
	public String language;
	public String cursor;
}
