/*
 * Field holder with songId as a primitive long that defaults to zero, plus videoId and cursor.
 */
package zalroria.zalrirex.data.session.request;

public class GetRecordingsOfSongRequest {
	public String userId;
	public String language;
	public long songId;
	public String videoId;
	public String cursor;
}
