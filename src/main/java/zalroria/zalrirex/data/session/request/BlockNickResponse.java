package zalroria.zalrirex.data.session.request;

/**
 * Reply to blockNick. It sits in the request package because its callers import it from here.
 */
public class BlockNickResponse {
	public String message;
}
