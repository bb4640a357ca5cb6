/*
 * Field holder with commentContent, level1CommentId and recordingId beside userId, packageName,
 * platform and language.
 */
package zalroria.zalrirex.data.session.request;

public class SendCommentRequest {
	public String userId;
	public String packageName;
	public String platform;
	public String language;
	public String commentContent;
	public String level1CommentId;
	public String recordingId;
}
