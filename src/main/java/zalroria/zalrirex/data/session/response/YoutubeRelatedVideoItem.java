/*
 * Serializable pair of a video id object and its snippet.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class YoutubeRelatedVideoItem implements Serializable {
    public YoutubeVideoID id;
    public YoutubeVideoSnippet snippet;
}
