/*
 * Field holder that wraps a Recording with yourName and message; hardwareLatency reads zero and
 * newRecordTech false when unset.
 */
package zalroria.zalrirex.data.session.request;

import zalroria.zalrirex.data.session.response.Recording;

public class UploadRecordingRequest {
	public String userId;
	public String language;
	public String yourName;
	public String message;
	public long hardwareLatency;
	public boolean newRecordTech;
	public Recording recording;
}
