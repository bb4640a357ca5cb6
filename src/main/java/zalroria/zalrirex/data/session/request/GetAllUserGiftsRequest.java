/*
 * Field holder with the same four fields as GetAllGiftsRequest, plus facebookId.
 */
package zalroria.zalrirex.data.session.request;

public class GetAllUserGiftsRequest {
	public String userId;
	public String platform;
	public String language;
	public String packageName;
	public String facebookId;
}
