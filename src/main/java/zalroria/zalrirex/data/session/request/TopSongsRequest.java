/*
 * Field holder with version and cursor beside userId, language and platform, and no type field.
 */
package zalroria.zalrirex.data.session.request;

public class TopSongsRequest {
	public String userId;
	public String language;
	public String platform;
	public String version;
	public String cursor;
}
