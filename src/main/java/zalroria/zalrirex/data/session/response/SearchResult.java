package zalroria.zalrirex.data.session.response;

/**
 * Internal representation of a result resource.
 *
 */
public class SearchResult {

  /**
   * Basic details of a search result.
   */
  public Snippet snippet;

  /**
   * The API resource id.
   */
  public ResourceId id;

}
