package zalroria.zalrirex.data.session.request;

/**
 * Content of a Facebook link share; it is not sent to the backend.
 */
public class PendingRequest {
	public String link;
	public String caption;
	public String description;
	/**
	 * No caller sets it, and the share passes it to Uri.parse, which rejects null; empty means no
	 * image.
	 */
	public String picture = "";
}
