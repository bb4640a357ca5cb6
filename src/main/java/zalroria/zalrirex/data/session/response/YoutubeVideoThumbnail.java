/*
 * Serializable holder exposing only the high thumbnail item.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class YoutubeVideoThumbnail implements Serializable {

    public YoutubeVideoThumbnailItem high;
}
