/*
 * Field holder in which amount is a String rather than a number, alongside userId and msisdn.
 */
package zalroria.zalrirex.data.session.request;

public class ChargeOtpRequest {
	public String userId;
	public String msisdn;
	public String amount;
}
