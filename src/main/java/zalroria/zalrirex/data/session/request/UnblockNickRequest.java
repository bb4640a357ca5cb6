/*
 * Field holder with unblockedUserId beside userId, language, platform and packageName.
 */
package zalroria.zalrirex.data.session.request;

public class UnblockNickRequest {
	public String userId;
	public String language;
	public String platform;
	public String packageName;
	public String unblockedUserId;
}
