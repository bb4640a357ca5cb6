/*
 * Field holder with userId, recordingId and language, and no cursor.
 */
package zalroria.zalrirex.data.session.request;

public class GetRecordingRequest {
	public String userId;
	public String recordingId;
	public String language;
}
