/*
 * Field holder with status and message strings, each null until filled.
 */
package zalroria.zalrirex.data.session.response;

public class AddFriendResponse {
	public String status;
	public String message;
}
