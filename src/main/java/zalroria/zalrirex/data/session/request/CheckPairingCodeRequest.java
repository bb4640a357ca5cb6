/*
 * Field holder that sends pairingCode with userId, platform and language, and has no packageName.
 */
package zalroria.zalrirex.data.session.request;

public class CheckPairingCodeRequest {
	public String userId;
	public String platform;
	public String language;
	public String pairingCode;
}
