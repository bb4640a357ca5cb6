package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Database paths with no leading slash; all but INFORCONNECTED sit under "zalrirex/".
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({FirebaseUrl.STREAMS, FirebaseUrl.INFORCONNECTED, FirebaseUrl.DEVICES, FirebaseUrl.USERS, FirebaseUrl.LOGCAT,
        FirebaseUrl.RECORDINGS, FirebaseUrl.PRIVATECHATS, FirebaseUrl.RECORDINGGIFTS, FirebaseUrl.RECORDINGLIKES,
        FirebaseUrl.RECORDINGCOMMENTS, FirebaseUrl.USERGIFTS, FirebaseUrl.USERLIKES, FirebaseUrl.USERCOMMENTS,
        FirebaseUrl.RECORDINGVIEWS, FirebaseUrl.USERVIEWS})
public @interface FirebaseUrl {
    String STREAMS = "zalrirex/streams";
    // ".info/connected" is the Realtime Database location reporting whether this client is
    // connected; it is at the root, outside "zalrirex/".
    String INFORCONNECTED = ".info/connected";
    String DEVICES = "zalrirex/devices";
    String USERS = "zalrirex/users";
    String LOGCAT = "zalrirex/logcat";
    String RECORDINGS = "zalrirex/recordings";
    String PRIVATECHATS = "zalrirex/privateChats";
    String RECORDINGGIFTS = "zalrirex/recordingGifts";
    String RECORDINGLIKES = "zalrirex/recordingLikes";
    String RECORDINGCOMMENTS = "zalrirex/recordingComments";
    String USERGIFTS = "zalrirex/userGifts";
    String USERLIKES = "zalrirex/userLikes";
    String USERCOMMENTS = "zalrirex/userComments";
    String RECORDINGVIEWS = "zalrirex/recordingViews";
    String USERVIEWS = "zalrirex/userViews";
}
