package zalroria.zalrirex.data.session.response;

/**
 * status is "UPDATE" when a newer version is offered and "FORCEUPDATE" when it must be installed;
 * message describes it.
 */
public class GetLastestVersionResponse {
	public String status;
	public String message;
}
