/*
 * Field holder with transId and requestId, the same names ChargeOtpResponse carries, plus otp and
 * userId.
 */
package zalroria.zalrirex.data.session.request;

public class ChargeOtpConfirmRequest {
	public String userId;
	public String transId;
	public String requestId;
	public String otp;
}
