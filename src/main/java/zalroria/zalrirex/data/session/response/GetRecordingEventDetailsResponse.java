/*
 * Holds a list of User objects and a cursor string; the list stays null until something assigns
 * it.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class GetRecordingEventDetailsResponse {
	public ArrayList<User> users;
	public String cursor;
}
