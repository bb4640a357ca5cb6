package zalroria.zalrirex.data.session.response;

/**
 * pairingCode is the code the TV is paired with.
 */
public class CheckPairingCodeResponse {
	public String pairingCode;
}
