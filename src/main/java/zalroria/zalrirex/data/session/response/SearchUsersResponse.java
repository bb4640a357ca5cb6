/*
 * Serializable holder of a User list and a cursor string, both null until assigned.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchUsersResponse implements Serializable{
	public ArrayList<User> users;
	public String cursor;
}
