/*
 * Serializable description and title with their set of thumbnails.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class YoutubeVideoSnippet implements Serializable {

    public String description;
    public String title;
    public YoutubeVideoThumbnail thumbnails;
}
