/*
 * Confirm-connect reply: status, message and the resulting user, with no relatedUsers list.
 */
package zalroria.zalrirex.data.session.response;

public class ConfirmConnectUsingFacebookResponse {
	public String status;
	public String message;
	public User user;
}
