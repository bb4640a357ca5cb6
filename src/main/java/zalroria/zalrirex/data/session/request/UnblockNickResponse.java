package zalroria.zalrirex.data.session.request;

/**
 * Reply to unblockNick. It sits in the request package because its callers import it from here.
 */
public class UnblockNickResponse {
	public String message;
}
