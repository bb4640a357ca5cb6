/*
 * Serializable wrapper around a single Song.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class GetSongResponse implements Serializable{
	public Song song;
}
