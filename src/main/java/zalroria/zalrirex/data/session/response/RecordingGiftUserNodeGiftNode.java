/*
 * One gift entry with totalScore, addTime, noItem and relativeTime as Longs plus a url and name.
 * giftId is @Exclude, so Firebase mapping skips it.
 */
package zalroria.zalrirex.data.session.response;

import com.google.firebase.database.Exclude;

public class RecordingGiftUserNodeGiftNode {
    public Long totalScore;
    public String url;
    public String name;
    public Long addTime;
    public Long noItem;
    public Long relativeTime;
    @Exclude
    public String giftId;
}
