/*
 * Serializable notification record identified by notificationId. equals and hashCode both depend
 * only on notificationId, so a hash set keeps one entry per id. lessThan orders notifications by
 * addTime.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class Notification implements Serializable {
	public String notificationId;
	public String message;
	public Date addTime;
	public String type;
	public String typeThumbnail;
	public String thumbnailUrl;
	public String url;
	public String frameUrl;
	public String targetObjectId; 
	public String targetObject;
	public ArrayList<String> fromUserIds;
	public ArrayList<String> fromUsers;
	public Date readTime;
	public Date pushTime;
	public Long score;
	public String deviceId;
	@Override
	public boolean equals(Object obj) {
		return notificationId.equals(((Notification)obj).notificationId);
	}

	/**
	 * A null notificationId hashes to 0.
	 */
	@Override
	public int hashCode() {
		return notificationId == null ? 0 : notificationId.hashCode();
	}

	/**
	 * Returns true when this addTime is later than the other's, so newer notifications count as
	 * smaller. For example, with A at 10:00 and B at 09:00, A.lessThan(B) is true and A sorts
	 * ahead of B.
	 */
	public boolean lessThan(Notification obj){
		return addTime.after(obj.addTime);
	}
}
