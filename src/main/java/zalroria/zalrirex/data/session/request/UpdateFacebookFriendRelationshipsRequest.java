/*
 * Field holder with friendList, an ArrayList of strings, and facebookId beside userId, platform
 * and language.
 */
package zalroria.zalrirex.data.session.request;

import java.util.ArrayList;

public class UpdateFacebookFriendRelationshipsRequest {
	public String userId;
	public String platform;
	public String language;
	public ArrayList<String> friendList;
	public String facebookId;
}
