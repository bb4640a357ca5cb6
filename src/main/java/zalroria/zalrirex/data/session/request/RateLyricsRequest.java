/*
 * Field holder in which userRating is a boxed Integer, so it can stay null rather than zero.
 */
package zalroria.zalrirex.data.session.request;

public class RateLyricsRequest {
	public String userId;
	public String lyricKey;
	public Integer userRating;
}
