/*
 * Bundles a Recording list with one User and a cursor string; none of the three fields is
 * initialized.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRecordingsResponse implements Serializable{
	public ArrayList<Recording> recordings;
	public User user;
	public String cursor;
}
