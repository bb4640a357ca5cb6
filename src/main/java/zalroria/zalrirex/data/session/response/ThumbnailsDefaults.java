/*
 * Holds one thumbnail image URL string, nested under Thumbnails.
 */
package zalroria.zalrirex.data.session.response;

public class ThumbnailsDefaults {
	public String url;
}
