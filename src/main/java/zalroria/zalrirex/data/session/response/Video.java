/*
 * Video entry combining an id, an etag, a VideoSnippet and Statistics counts.
 */
package zalroria.zalrirex.data.session.response;

public class Video {
	public String id;
	public String etag;
	
	public VideoSnippet snippet;
	public Statistics statistics;
}
