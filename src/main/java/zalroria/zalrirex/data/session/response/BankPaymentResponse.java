/*
 * Field holder with a single url string.
 */
package zalroria.zalrirex.data.session.response;

public class BankPaymentResponse {
	public String url;
}
