package zalroria.zalrirex.data.session.response;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Firebase model of one private chat message. idRef is the message's key in the room; status
 * becomes "READ" once the other side has seen it.
 */
public class ChatPrivate {
	public String userId;
	public String message;
	public long dateTime;
	public String status;
	@Exclude
	public String idRef;

	public ChatPrivate() {
	}

	public ChatPrivate(String message, String userId) {
		this.message = message;
		this.userId = userId;
	}

	@Exclude
	public Map<String, Object> toMap() {
		HashMap<String, Object> result = new HashMap<>();
		result.put("dateTime", ServerValue.TIMESTAMP);
		result.put("message", message);
		result.put("userId", userId);
		return result;
	}

	/**
	 * The conversation summary read back as a ListChatPrivateItem; userName and userProfile are
	 * those of the other participant. The own flag (true for the sender's summary) is not stored,
	 * as no reader of the list uses it.
	 */
	@Exclude
	public Map<String, Object> toMapLastMessage(boolean own, String lastMessage, String lastUserId, String userName, String userProfile) {
		HashMap<String, Object> result = new HashMap<>();
		result.put("dateTime", ServerValue.TIMESTAMP);
		result.put("lastMessage", lastMessage);
		result.put("lastUserId", lastUserId);
		result.put("userName", userName);
		result.put("userProfile", userProfile);
		return result;
	}

	/**
	 * Equality uses idRef only, so a changed message replaces its old copy in the list. A message
	 * whose idRef is null equals nothing.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof ChatPrivate && idRef != null && idRef.equals(((ChatPrivate) obj).idRef);
	}
}
