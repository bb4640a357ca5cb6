/*
 * A like entry mapped to Firebase, with userId kept out of stored data by @Exclude. toMap builds
 * the write payload from its arguments, not from the object's fields, and adds a server timestamp.
 * equals matches two likes by userId alone.
 */
package zalroria.zalrirex.data.session.response;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

public class Like {
    public String userProfile;
    public String userName;
    public long dateTime;
    @Exclude
    public String userId;

    public Like() {
    }

    public Like(String userProfile, String userName) {
        this.userProfile = userProfile;
        this.userName = userName;
    }

    /**
     * The userName and userProfile parameters shadow the fields of the same name, so the payload
     * uses whatever the caller passes, not this object's values.
     */
    @Exclude
    public Map<String, Object> toMap(String userName, String userProfile) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("dateTime", ServerValue.TIMESTAMP);
        result.put("userName", userName);
        result.put("userProfile", userProfile);
        return result;
    }

    /**
     * Returns false whenever this userId is null, even when comparing the object with itself;
     * otherwise any Like with an equal userId matches, whatever its name or profile.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Like && userId != null && userId.equals(((Like) obj).userId);
    }
}
