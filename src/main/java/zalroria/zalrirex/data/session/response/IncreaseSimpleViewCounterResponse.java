/*
 * Holds a status, a message and the returned view counter as a nullable Long.
 */
package zalroria.zalrirex.data.session.response;

public class IncreaseSimpleViewCounterResponse {
	public String status;
	public String message;
	public Long viewCounter;
}
