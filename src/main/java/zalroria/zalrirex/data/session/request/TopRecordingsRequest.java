/*
 * Field holder with the same fields, in the same order, as TopAsk4DuetRecordingsRequest.
 */
package zalroria.zalrirex.data.session.request;

public class TopRecordingsRequest {
	public String userId;
	public String language;
	public String platform;
	public String version;
	public int type;
	public String cursor;
}
