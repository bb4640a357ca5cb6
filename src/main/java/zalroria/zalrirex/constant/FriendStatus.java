/*
 * Three relationship states stored as uppercase strings equal to their constant names; lint checks
 * them only where @FriendStatus annotates a String.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({FriendStatus.NOTFRIEND, FriendStatus.BLOCKED, FriendStatus.FRIEND})
public @interface FriendStatus {
    String NOTFRIEND = "NOTFRIEND";
    String BLOCKED = "BLOCKED";
    String FRIEND = "FRIEND";
}
