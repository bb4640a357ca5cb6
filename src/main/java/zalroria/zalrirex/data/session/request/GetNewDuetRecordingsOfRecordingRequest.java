/*
 * Field holder with the same fields as GetHotDuetRecordingsOfRecordingRequest: userId, language,
 * recordingId and cursor.
 */
package zalroria.zalrirex.data.session.request;

public class GetNewDuetRecordingsOfRecordingRequest {
	public String userId;
	public String language;
	public String recordingId;
	public String cursor;
}
