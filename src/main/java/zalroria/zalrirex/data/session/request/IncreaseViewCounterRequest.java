/*
 * Field holder that adds facebookId, password and fromSource to the fields of
 * IncreaseSimpleViewCounterRequest.
 */
package zalroria.zalrirex.data.session.request;

public class IncreaseViewCounterRequest {
	public String userId;
	public String recordingId;
	public String language;
	public String facebookId;
	public String password;
	public String fromSource;
}
