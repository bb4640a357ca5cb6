/*
 * Wraps a single Recording object in a response object.
 */
package zalroria.zalrirex.data.session.response;

public class UploadRecordingResponse {
	public Recording recording;
}
