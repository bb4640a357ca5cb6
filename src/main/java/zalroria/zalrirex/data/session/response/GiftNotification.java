/*
 * Builds Firebase Realtime Database payloads for a gift event. The full constructor fills every
 * field except dateTime. toMap then copies those fields into a map and puts ServerValue.TIMESTAMP
 * under dateTime, so the server stamps the time of the write. toMapRecordingViews writes only the
 * timestamp, userName and userProfile. The no-argument constructor lets Firebase create instances
 * when it reads data back.
 */
package zalroria.zalrirex.data.session.response;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

public class GiftNotification {
    public String recordingId;
    public String recordingName;
    public String userId;
    public String userName;
    public String userProfile;
    public String giftId;
    public String giftName;
    public String giftUrl;
    public Long giftNoItem;
    public long dateTime;

    /**
     * Empty constructor needed by Firebase's class mapping when it turns snapshots into this type.
     */
    public GiftNotification() {
    }

    /**
     * The primitive long noItem is boxed into the Long giftNoItem. dateTime stays 0 until a value
     * is read back from the database.
     */
    public GiftNotification(String recordingId, String recordingName, String userId, String userName, String userProfile, String giftId, String giftName, String giftUrl, long noItem) {
        this.recordingId = recordingId;
        this.recordingName = recordingName;
        this.userId = userId;
        this.userName = userName;
        this.userProfile = userProfile;
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftUrl = giftUrl;
        this.giftNoItem = noItem;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("dateTime", ServerValue.TIMESTAMP);
        result.put("recordingId", recordingId);
        result.put("recordingName", recordingName);
        result.put("userId", userId);
        result.put("userName", userName);
        result.put("userProfile", userProfile);
        result.put("giftId", giftId);
        result.put("giftName", giftName);
        result.put("giftUrl", giftUrl);
        result.put("giftNoItem", giftNoItem);
        return result;
    }

    /**
     * Reduced payload holding only the timestamp placeholder, userName and userProfile; the
     * recording and gift fields are left out.
     */
    @Exclude
    public Map<String, Object> toMapRecordingViews() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("dateTime", ServerValue.TIMESTAMP);
        result.put("userName", userName);
        result.put("userProfile", userProfile);
        return result;
    }
}
