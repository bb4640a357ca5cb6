/*
 * Page of nearby users with cursor; not Serializable, unlike the followed and following pages.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class GetNearbyUsersResponse {
	public String cursor;
	public ArrayList<User> users = new ArrayList<>();
}
