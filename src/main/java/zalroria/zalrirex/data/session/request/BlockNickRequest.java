package zalroria.zalrirex.data.session.request;

/**
 * Field holder that carries blockedUserId next to userId, packageName, platform and language.
 */
public class BlockNickRequest {
	public String userId;
	public String packageName;
	public String platform;
	public String language;
	public String blockedUserId;
}
