/*
 * Pairs a cursor string with a Notification list that starts empty rather than null when
 * constructed.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class GetNotificationsResponse {
	public String cursor;
	public ArrayList<Notification> notifications = new ArrayList<Notification>();
}
