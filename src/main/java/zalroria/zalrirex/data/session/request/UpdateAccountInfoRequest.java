/*
 * Field holder with name, profileImageLink, accountKitAccessToken, gender and signature;
 * showLocation is a boolean that stays false unless set.
 */
package zalroria.zalrirex.data.session.request;

public class UpdateAccountInfoRequest {
	public String userId;
	public String platform;
	public String language;
	public String name;
	public String profileImageLink;
	public String accountKitAccessToken;
	public String gender;
	public String signature;
	public boolean showLocation;
}
