package zalroria.zalrirex.data.session.response;

import com.google.firebase.database.Exclude;

import java.util.HashMap;

/**
 * Firebase model of a recording comment; replies sit under its "childs" node. The excluded fields
 * are filled in by the player screen after reading.
 */
public class Comment {
	public String userId;
	public String userName;
	public String userProfile;
	public String message;
	public long dateTime;
	public String parentCommentId;
	public String giftId;
	public String giftUrl;
	public long giftNoItem;
	public HashMap<String, Object> childs;
	@Exclude
	public int type;
	@Exclude
	public String idFirebase;
	@Exclude
	public int numberOfChild;
	@Exclude
	public Comment commentFather;

	public Comment() {
	}

	public Comment(String message, String userId, String userName, String userProfile, String parentCommentId) {
		this.message = message;
		this.userId = userId;
		this.userName = userName;
		this.userProfile = userProfile;
		this.parentCommentId = parentCommentId;
	}

	/**
	 * Equality uses the Firebase key only, so a comment delivered twice is found in the list. A
	 * comment whose key is null equals nothing.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof Comment && idFirebase != null && idFirebase.equals(((Comment) obj).idFirebase);
	}
}
