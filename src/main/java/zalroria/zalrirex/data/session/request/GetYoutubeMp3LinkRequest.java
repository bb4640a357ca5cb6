/*
 * Field holder with videoId, songName and a primitive long pitchShift that defaults to zero.
 */
package zalroria.zalrirex.data.session.request;

public class GetYoutubeMp3LinkRequest {
	public String userId;
	public String platform;
	public String language;
	public String videoId;
	public String songName;
	public long pitchShift;
}
