/*
 * Holds a cursor string and a User list named friends that starts empty.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class GetRequestFriendsResponse {
	public String cursor;
	public ArrayList<User> friends = new ArrayList<User>();
}
