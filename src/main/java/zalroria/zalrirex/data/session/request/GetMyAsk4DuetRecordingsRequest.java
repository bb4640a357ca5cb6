/*
 * Field holder with userId, language and cursor, the same set as GetAsk4DuetRecordingsRequest.
 */
package zalroria.zalrirex.data.session.request;

public class GetMyAsk4DuetRecordingsRequest {
	public String userId;
	public String language;
	public String cursor;
}
