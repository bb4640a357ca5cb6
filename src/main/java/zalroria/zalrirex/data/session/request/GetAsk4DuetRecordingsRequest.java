/*
 * Field holder with userId, language and a cursor string, each null when unset.
 */
package zalroria.zalrirex.data.session.request;

public class GetAsk4DuetRecordingsRequest {
	public String userId;
	public String language;
	public String cursor;
}
