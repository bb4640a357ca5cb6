/*
 * Field holder in which dayToExtend is a primitive long, so it reads zero when left unset.
 */
package zalroria.zalrirex.data.session.request;

public class BuyVipRequest {
	public String userId;
	public String platform;
	public String packageName;
	public long dayToExtend;
	public String appId;
}
