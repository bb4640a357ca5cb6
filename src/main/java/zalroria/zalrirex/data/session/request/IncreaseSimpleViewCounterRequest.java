/*
 * Field holder with only userId, recordingId and language.
 */
package zalroria.zalrirex.data.session.request;

public class IncreaseSimpleViewCounterRequest {
	public String userId;
	public String recordingId;
	public String language;
}
