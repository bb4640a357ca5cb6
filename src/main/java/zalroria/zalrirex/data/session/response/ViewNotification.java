/*
 * Record of a view on a recording with the viewer's details, rebuilt by Firebase through the empty
 * constructor or turned into maps for writing; equality and hashing follow userId alone.
 */
package zalroria.zalrirex.data.session.response;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

public class ViewNotification {
	public long dateTime;
	public String recordingId;
	public String recordingName;
	public String userId;
	public String userName;
	public String userProfile;
	public String frameUrl;

	public ViewNotification() {

	}

	public ViewNotification(String recordingId, String recordingName,
			String userId, String userName, String userProfile) {
		this.recordingId = recordingId;
		this.recordingName = recordingName;
		this.userId = userId;
		this.userName = userName;
		this.userProfile = userProfile;
	}

	@Exclude
	public Map<String, Object> toMap() {
		HashMap<String, Object> result = new HashMap<>();
		// Writes six keys with a server-filled timestamp; frameUrl and the local dateTime value
		// are left out.
		result.put("dateTime", ServerValue.TIMESTAMP);
		result.put("recordingId", recordingId);
		result.put("recordingName", recordingName);
		result.put("userId", userId);
		result.put("userName", userName);
		result.put("userProfile", userProfile);

		return result;
	}

	@Exclude
	public Map<String, Object> toMapRecordingViews() {
		HashMap<String, Object> result = new HashMap<>();
		// Smaller three-key map holding only the timestamp, userName and userProfile.
		result.put("dateTime", ServerValue.TIMESTAMP);
		result.put("userName", userName);
		result.put("userProfile", userProfile);

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// A null userId never equals anything, and hashCode gives 0 for it.
		return obj instanceof ViewNotification && userId != null
				&& userId.equals(((ViewNotification) obj).userId);
	}

	@Override
	public int hashCode() {
		return userId != null ? userId.hashCode() : 0;
	}

}
