/*
 * Plain holder for a status string, a message string and a link string, with no behavior.
 */
package zalroria.zalrirex.data.session.response;

public class GetPitchShiftedSongLinkResponse {
	public String status;
	public String message;
	public String link;
}
