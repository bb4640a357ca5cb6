/*
 * Serializable wrapper for a Song list, with no cursor field.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchSongsFromChannelsResponse implements Serializable {
	public ArrayList<Song> songs;
}
