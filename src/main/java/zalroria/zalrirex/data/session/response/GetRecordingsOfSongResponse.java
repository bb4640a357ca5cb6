/*
 * Serializable holder for a Recording list, created empty instead of null, and a cursor string.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRecordingsOfSongResponse implements Serializable{
	public ArrayList<Recording> recordings = new ArrayList<Recording>();
	public String cursor;
}
