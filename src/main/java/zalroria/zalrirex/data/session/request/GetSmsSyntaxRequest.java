/*
 * Field holder with a single userId field and nothing else.
 */
package zalroria.zalrirex.data.session.request;

public class GetSmsSyntaxRequest {
	public String userId;
}
