/*
 * Field holder with a single url string, the same shape as BankPaymentResponse.
 */
package zalroria.zalrirex.data.session.response;

public class Banner {
	public String url;
}
