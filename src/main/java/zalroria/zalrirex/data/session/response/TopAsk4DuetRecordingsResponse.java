/*
 * A list of Recording objects with an accompanying cursor string.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class TopAsk4DuetRecordingsResponse {
	public String cursor;
	public ArrayList<Recording> recordings;
}
