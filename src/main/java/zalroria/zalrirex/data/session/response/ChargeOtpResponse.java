/*
 * Field holder with errorCode and errorMessage plus transId and requestId, names that
 * ChargeOtpConfirmRequest also carries.
 */
package zalroria.zalrirex.data.session.response;

public class ChargeOtpResponse {
	public String errorCode;
	public String errorMessage;
	public String transId;
	public String requestId;
}
