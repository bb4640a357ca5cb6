/*
 * Field holder with status and message plus lastCardId, lastPin and lastSerial, which mirror the
 * cardId, pin and serial of CardPaymentRequest.
 */
package zalroria.zalrirex.data.session.response;

public class CardPaymentStatusResponse {
	public String status;
	public String message;
	public String lastCardId;
	public String lastPin;
	public String lastSerial;
}
