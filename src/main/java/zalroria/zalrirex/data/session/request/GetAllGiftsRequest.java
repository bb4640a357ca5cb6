/*
 * Field holder with exactly the four common fields: userId, platform, language and packageName.
 */
package zalroria.zalrirex.data.session.request;

public class GetAllGiftsRequest {
	public String userId;
	public String platform;
	public String language;
	public String packageName;
}
