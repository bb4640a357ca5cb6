/*
 * Field holder with userId, language, platform and cursor, each null until set.
 */
package zalroria.zalrirex.data.session.request;

public class GetNotificationsRequest {
	public String userId;
	public String language;
	public String platform;
	public String cursor;
}
