/*
 * Plain field holder that pairs a contestId with a recordingId, alongside facebookId and password.
 */
package zalroria.zalrirex.data.session.request;

public class AddRecordingToContestRequest {
	public String userId;
	public String language;
	public String platform;
	public String facebookId;
	public String password;
	public String contestId;
	public String recordingId;
}
