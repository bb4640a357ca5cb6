/*
 * Serializable holder of a User list, created empty, and a cursor string.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetSuggestedUsersResponse implements Serializable{
	public ArrayList<User> users = new ArrayList<User>();
	public String cursor;
}
