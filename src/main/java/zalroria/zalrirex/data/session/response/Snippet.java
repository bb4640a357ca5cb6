package zalroria.zalrirex.data.session.response;

/**
 * Internal representation of a video snippet.
 */
public class Snippet {

  /**
   * The title of the search result.
   */
  public String title;

  /**
   * Thumbnail images associated with the search result.
   */
  public Thumbnails thumbnails;

}
