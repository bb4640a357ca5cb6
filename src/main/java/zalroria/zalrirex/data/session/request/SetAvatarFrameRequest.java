/*
 * Field holder with userId, language and frameUrl, each null until set.
 */
package zalroria.zalrirex.data.session.request;

public class SetAvatarFrameRequest {
	public String userId;
	public String language;
	public String frameUrl;
}
