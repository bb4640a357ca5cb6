/*
 * Carries a Song list, a cursor string and a string-to-string properties map; all three start
 * null.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class GetSongsResponse implements Serializable{
    public ArrayList<Song> songs;
    public String cursor;
    public Map<String, String> properties;
}
