/*
 * Field holder with the fields of GetContestRequest, minus contestId and packageName.
 */
package zalroria.zalrirex.data.session.request;

public class GetContestsRequest {
	public String userId;
	public String language;
	public String platform;
	public String gmt;
	public String facebookId;
}
