/*
 * Page of new duet recordings of a recording with its cursor; Serializable, list starting empty.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetNewDuetRecordingsOfRecordingResponse implements Serializable {
	public String cursor;
	public ArrayList<Recording> recordings = new ArrayList<>();
}
