package zalroria.zalrirex.data.session.response;

/**
 * Internal representation of a resource ID.
 */
public class ResourceId {

  /**
   * The type of the API resource.
   */
  public String kind;

  /**
   * The ID of the video.
   */
  public String videoId;

}
