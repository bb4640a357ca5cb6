/*
 * Field holder with contestId, facebookId and cursor beside userId and language.
 */
package zalroria.zalrirex.data.session.request;

public class GetRecordingsForContestRequest {
	public String userId;
	public String contestId;
	public String facebookId;
	public String language;
	public String cursor;
}
