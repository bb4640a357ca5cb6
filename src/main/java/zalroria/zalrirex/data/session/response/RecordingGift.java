/*
 * Gift totals for a recording. The per-user node list is marked @Exclude, so Firebase mapping
 * neither reads nor writes it.
 */
package zalroria.zalrirex.data.session.response;

import com.google.firebase.database.Exclude;

import java.io.Serializable;
import java.util.ArrayList;

public class RecordingGift implements Serializable {
    public Long totalGift;
    public Long totalScore;
    @Exclude
    public ArrayList<RecordingGiftUserNode> users;
}
