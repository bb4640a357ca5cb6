/*
 * The deleteRecording reply carries only a status string, no message.
 */
package zalroria.zalrirex.data.session.response;

public class DeleteRecordingResponse {
	public String status;
}
