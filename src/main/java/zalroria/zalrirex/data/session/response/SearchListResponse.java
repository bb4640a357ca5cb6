package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

/**
 * Internal representation of a list response.
 *
 */
public class SearchListResponse {

  /**
   * Pagination token for response.
   */
  public String nextPageToken;

  /**
   * A list of videos that match the request criteria.
   */
  public ArrayList<SearchResult> items;
}
