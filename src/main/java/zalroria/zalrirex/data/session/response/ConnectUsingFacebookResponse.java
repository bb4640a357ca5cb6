/*
 * Same four fields as the Zalo and AccountKit replies; relatedUsers starts null.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class ConnectUsingFacebookResponse {
	public String status;
	public String message;
	public User user;
	public ArrayList<User> relatedUsers;
}
