/*
 * Upload status entry built either through the no-argument constructor that Firebase mapping needs
 * or from a message and status, with status strings taken from the constants below.
 */
package zalroria.zalrirex.data.session.response;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

public class StatusUploadRecording {

	public long dateTime;

	public String message;
	public String status;
	
	public String mp4;

	public StatusUploadRecording() {

	}

	public StatusUploadRecording(String message, String status) {
		this.message = message;
		this.status = status;
	}

	public static final String ERROR = "ERROR";
	public static final String DELETED = "DELETED";

	public static final String NEW = "NEW";
	public static final String CHANGED = "CHANGED";
	public static final String MIXING = "MIXING";
	public static final String MIXED = "MIXED";

	@Exclude
	public Map<String, Object> toMapStatusUploadRecording() {
		HashMap<String, Object> result = new HashMap<>();
		// Firebase fills dateTime with the server's time on write, and the local dateTime and mp4
		// fields are not put in the map.
		result.put("dateTime", ServerValue.TIMESTAMP);
		result.put("message", message);
		result.put("status", status);

		return result;
	}
}
