/*
 * Field holder with recordingId, message and privacyLevel text beside userId and language.
 */
package zalroria.zalrirex.data.session.request;

public class UpdateRecordingInformationRequest {
	public String userId;
	public String language;
	public String recordingId;
	public String message;
	public String privacyLevel;
}
