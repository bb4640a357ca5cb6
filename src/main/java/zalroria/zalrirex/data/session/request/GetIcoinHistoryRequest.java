/*
 * Field holder with userId, platform, packageName and appId, the same set as
 * GetAccountInfoRequest.
 */
package zalroria.zalrirex.data.session.request;

public class GetIcoinHistoryRequest {
	public String userId;
	public String platform;
	public String packageName;
	public String appId;
}
