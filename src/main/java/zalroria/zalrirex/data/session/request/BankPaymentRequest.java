/*
 * Field holder in which amount is a boxed Long that can stay null, while bankId is a primitive
 * long that reads zero when unset.
 */
package zalroria.zalrirex.data.session.request;

public class BankPaymentRequest {
	public String userId;
	public String language;
	public Long amount;
	public long bankId;
}
