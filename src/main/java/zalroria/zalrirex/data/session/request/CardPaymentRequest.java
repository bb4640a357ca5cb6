/*
 * Field holder that carries cardId, pin and serial together with userId, platform, language and
 * packageName.
 */
package zalroria.zalrirex.data.session.request;

public class CardPaymentRequest {
	public String userId;
	public String platform;
	public String language;
	public String packageName;
	public String cardId;
	public String pin;
	public String serial;
}
