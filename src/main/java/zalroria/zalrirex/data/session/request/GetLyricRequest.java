/*
 * Field holder with just userId and lyricKey, and no language or platform.
 */
package zalroria.zalrirex.data.session.request;

public class GetLyricRequest {
	public String userId;
	public String lyricKey;
}
