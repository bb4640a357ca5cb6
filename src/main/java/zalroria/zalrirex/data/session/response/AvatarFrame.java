/*
 * Field holder that pairs a name with a url, both strings.
 */
package zalroria.zalrirex.data.session.response;

public class AvatarFrame {
	public String name;
	public String url;
}
