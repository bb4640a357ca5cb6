/*
 * Field holder with a single message string.
 */
package zalroria.zalrirex.data.session.response;

public class BuyIAPProductResponse {
	public String message;
}
