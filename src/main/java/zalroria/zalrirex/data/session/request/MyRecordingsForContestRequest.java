/*
 * Field holder with contestId and facebookId beside userId and language, and no cursor.
 */
package zalroria.zalrirex.data.session.request;

public class MyRecordingsForContestRequest {
	public String userId;
	public String language;
	public String facebookId;
	public String contestId;
}
