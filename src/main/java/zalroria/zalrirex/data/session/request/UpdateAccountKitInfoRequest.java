/*
 * Field holder that embeds a whole User object, with facebookId and password beside userId,
 * platform and language.
 */
package zalroria.zalrirex.data.session.request;

import zalroria.zalrirex.data.session.response.User;

public class UpdateAccountKitInfoRequest {
	public String userId;
	public String platform;
	public String language;
	public String facebookId;
	public String password;
	public User user;
}
