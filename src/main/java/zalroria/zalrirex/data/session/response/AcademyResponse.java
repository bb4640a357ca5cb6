/*
 * Field holder with snake_case fields post_title, thumbnail_url and post_url, unlike the camelCase
 * classes around it.
 */
package zalroria.zalrirex.data.session.response;

public class AcademyResponse {
	public String post_title;
	public String thumbnail_url;
	public String post_url;
}
