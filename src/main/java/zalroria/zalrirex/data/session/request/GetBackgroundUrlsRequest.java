/*
 * Field holder with a single userId field and nothing else.
 */
package zalroria.zalrirex.data.session.request;

public class GetBackgroundUrlsRequest {
	public String userId;
}
