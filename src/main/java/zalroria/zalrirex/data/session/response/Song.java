/*
 * Serializable song record with playback links, lyrics, counters and owner, whose equality and
 * hashing use only _id.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.List;

public class Song implements Serializable {

    private static final long serialVersionUID = -2967019260671369954L;

    public static final int NORMAL = 0;
    public static final int ADDTOPLAYLIST = 2;

    public int status = NORMAL;

    public long _id;

    public String songName;
    public String singerName;
    public String songUrl;
    public String originalSongUrl;
    public String localSongUrl;

    public String videoId;
    public String thumbnailUrl;

    public List<Lyric> lyrics;

    public Lyric selectedLyric;

    public long numberOfLyrics;
    public String approvedLyric;

    public int counter = 0;
    public int duration = 0;

    public Long bpm;
    public String key;
    
    public String mp4link;
    
    public String viewCounter;
    
    public boolean isFavorite;

    public User owner;
    public int likeCounter = 0;
    public int dislikeCounter = 0;
    
    public long pitchShift = 0;

    @Override
    public boolean equals(Object obj) {
        // A Song whose _id is 0 never matches anything here, so records without an id are never
        // treated as the same song.
        return obj instanceof Song && _id != 0 && _id == ((Song) obj)._id;
    }

    @Override
    public int hashCode() {
        // XORs the high and low 32-bit halves of _id into an int; for _id = (1L << 32) + 5 this
        // gives 1 ^ 5 = 4.
        return (int) (_id ^ (_id >>> 32));
    }
}
