/*
 * Tempo and key of a song; bpm is a boxed Long, so it may be null.
 */
package zalroria.zalrirex.data.session.response;

public class GetBpmAndKeySongResponse {
	public Long bpm;
	public String key;
}
