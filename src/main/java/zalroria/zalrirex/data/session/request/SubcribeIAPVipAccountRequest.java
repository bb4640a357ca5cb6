/*
 * Field holder with the same fields, in the same order, as BuyIAPProductRequest: transactionId,
 * productId, purchaseToken and signature plus the common ones.
 */
package zalroria.zalrirex.data.session.request;

public class SubcribeIAPVipAccountRequest {
	public String userId;
	public String platform;
	public String language;
	public String packageName;
	public String transactionId;
	public String productId;
	public String purchaseToken;
	public String signature;
}
