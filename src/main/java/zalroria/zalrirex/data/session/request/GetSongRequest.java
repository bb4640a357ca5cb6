/*
 * Field holder with a primitive long songId, zero when unset, and userId.
 */
package zalroria.zalrirex.data.session.request;

public class GetSongRequest {
	public long songId;
	public String userId;
}
