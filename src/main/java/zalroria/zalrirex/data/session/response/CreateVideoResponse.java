/*
 * The createVideo reply carries only a message string, no status.
 */
package zalroria.zalrirex.data.session.response;

public class CreateVideoResponse {
	public String message;
}
