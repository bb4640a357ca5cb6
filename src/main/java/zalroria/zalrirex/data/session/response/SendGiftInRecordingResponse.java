/*
 * Status and message strings; NOTENOUGH is a status string constant defined alongside them.
 */
package zalroria.zalrirex.data.session.response;

public class SendGiftInRecordingResponse {
	public static final String NOTENOUGH = "NOTENOUGH";
	public String status;
	public String message;
}
