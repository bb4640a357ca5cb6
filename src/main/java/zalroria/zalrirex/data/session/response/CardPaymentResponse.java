/*
 * Field holder with status and message strings, like AddFriendResponse.
 */
package zalroria.zalrirex.data.session.response;

public class CardPaymentResponse {
	public String status;
	public String message;
}
