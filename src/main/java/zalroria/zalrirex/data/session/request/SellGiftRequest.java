/*
 * Field holder that names giftId and a primitive long noItem, zero when unset, with facebookId and
 * password.
 */
package zalroria.zalrirex.data.session.request;

public class SellGiftRequest {
	public String userId;
	public String platform;
	public String language;
	public String packageName;
	public String facebookId;
	public String password;
	public String giftId;
	public long noItem;
}
