/*
 * Field holder with only userId, platform and language, each null until set.
 */
package zalroria.zalrirex.data.session.request;

public class GetAllAvatarFramesRequest {
	public String userId;
	public String platform;
	public String language;
}
