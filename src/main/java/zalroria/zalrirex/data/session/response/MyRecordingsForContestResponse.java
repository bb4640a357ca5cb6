/*
 * Serializable holder of a Recording list and a cursor string; neither field is initialized.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;

public class MyRecordingsForContestResponse implements Serializable{
	public ArrayList<Recording> recordings;
	public String cursor;
}
