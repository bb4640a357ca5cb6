/*
 * Serializable image record mapped to Firebase. The three-argument constructor sets imageUrl,
 * pathStorage and dateTime. toMap writes imageUrl and pathStorage with a server timestamp, and
 * leaves idRef and isDelete out of the payload.
 */
package zalroria.zalrirex.data.session.response;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ImageUser implements Serializable {
    public String idRef, imageUrl, pathStorage;
    public long dateTime;
    public boolean isDelete;

    /**
     * No-argument constructor needed by Firebase when it reads data into this type.
     */
    public ImageUser() {
    }

    public ImageUser(String imageUrl, String pathStorage, long dateTime) {
        this.imageUrl = imageUrl;
        this.pathStorage = pathStorage;
        this.dateTime = dateTime;
    }

    /**
     * dateTime is written as ServerValue.TIMESTAMP, so the server supplies the stored time and the
     * dateTime passed to the constructor is not used here.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("dateTime", ServerValue.TIMESTAMP);
        result.put("imageUrl", imageUrl);
        result.put("pathStorage", pathStorage);
        return result;
    }
}
