/*
 * Field holder with referralCode beside userId, language and platform.
 */
package zalroria.zalrirex.data.session.request;

public class SetReferralCodeRequest {
	public String userId;
	public String language;
	public String platform;
	public String referralCode;
}
