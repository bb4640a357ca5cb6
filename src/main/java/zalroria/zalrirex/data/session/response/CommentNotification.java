/*
 * Fields of a comment alert: the recording, parent comment, sender, frame URL, message and
 * timestamp.
 */
package zalroria.zalrirex.data.session.response;

public class CommentNotification {
	public String recordingId;
	public String recordingName;
	public String parentCommentId;
	public String userId;
	public String userName;
	public String userProfile;
	public String frameUrl;
	public String message;
	public long dateTime;
}
