/*
 * Page of users from getFollowedUsers with its cursor; users starts empty.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetFollowedUsersResponse implements Serializable {
	public String cursor;
	public ArrayList<User> users = new ArrayList<>();
}
