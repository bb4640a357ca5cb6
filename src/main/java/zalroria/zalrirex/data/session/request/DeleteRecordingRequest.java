/*
 * Field holder that names recordingId, with facebookId and password beside userId and language.
 */
package zalroria.zalrirex.data.session.request;

public class DeleteRecordingRequest {
	public String userId;
	public String language;
	public String recordingId;
	public String facebookId;
	public String password;
}
