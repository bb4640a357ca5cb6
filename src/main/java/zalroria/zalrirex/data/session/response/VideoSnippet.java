/*
 * Holds a channel title and the publish time as text.
 */
package zalroria.zalrirex.data.session.response;

public class VideoSnippet {
	public String channelTitle;
	public String publishedAt;
}
