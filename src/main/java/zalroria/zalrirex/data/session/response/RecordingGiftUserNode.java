/*
 * Per-user gift totals with profile and name. gifts and userId are marked @Exclude, so Firebase
 * mapping neither reads nor writes them.
 */
package zalroria.zalrirex.data.session.response;

import com.google.firebase.database.Exclude;

import java.util.ArrayList;

public class RecordingGiftUserNode {
    public Long totalGift;
    public Long totalScore;
    public String userProfile;
    public String userName;
    @Exclude
    public ArrayList<RecordingGiftUserNodeGiftNode> gifts;
    @Exclude
    public String userId;
}
