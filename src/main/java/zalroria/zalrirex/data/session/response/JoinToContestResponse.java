/*
 * Plain status and message strings with no other fields.
 */
package zalroria.zalrirex.data.session.response;

public class JoinToContestResponse {
	public String status;
	public String message;
}
