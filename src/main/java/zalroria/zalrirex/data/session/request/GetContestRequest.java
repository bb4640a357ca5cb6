/*
 * Field holder with contestId, gmt and facebookId, plus userId, language, platform and
 * packageName.
 */
package zalroria.zalrirex.data.session.request;

public class GetContestRequest {
	public String userId;
	public String language;
	public String platform;
	public String gmt;
	public String facebookId;
	public String contestId;
	public String packageName;
}
