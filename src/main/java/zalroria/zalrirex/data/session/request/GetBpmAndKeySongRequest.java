/*
 * Field holder with both youtubeId text and a primitive long songId, which defaults to zero.
 */
package zalroria.zalrirex.data.session.request;

public class GetBpmAndKeySongRequest {
	public String userId;
	public String language;
	public String platform;
	public String youtubeId;
	public long songId;
}
