/*
 * Carries two Recording lists, recordings and myRecordings, plus a cursor string. Both lists are
 * created empty when constructed, so a freshly built instance never holds a null list.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRecordingsForContestResponse implements Serializable {
	public ArrayList<Recording> recordings = new ArrayList<Recording>();
	public String cursor;
	public ArrayList<Recording> myRecordings = new ArrayList<Recording>();
}
