/*
 * Field holder with a single message string.
 */
package zalroria.zalrirex.data.session.response;

public class AddRecordingToContestResponse {
	public String message;
}
