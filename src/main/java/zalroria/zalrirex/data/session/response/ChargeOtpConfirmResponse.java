package zalroria.zalrirex.data.session.response;

public class ChargeOtpConfirmResponse {
	public String errorCode;
	public String errorMessage;
	/**
	 * Kept as text: the wallet screen puts it straight into a TextView.
	 */
	public String totalIcoin;
}
