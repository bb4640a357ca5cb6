/*
 * Serializable holder of a status and a message string.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class SetPrivacyLevelRecordingResponse implements Serializable{
	public String status;
	public String message;
}
