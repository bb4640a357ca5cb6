/*
 * Reply of getLyric: the whole lyric text in content.
 */
package zalroria.zalrirex.data.session.response;

public class GetLyricResponse {
	public String content;
}
