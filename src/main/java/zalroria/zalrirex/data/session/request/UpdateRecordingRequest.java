/*
 * Field holder that wraps a whole Recording object together with userId.
 */
package zalroria.zalrirex.data.session.request;

import zalroria.zalrirex.data.session.response.Recording;

public class UpdateRecordingRequest {
	public String userId;
	public Recording recording;
}
