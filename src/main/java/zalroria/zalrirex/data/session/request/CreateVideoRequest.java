/*
 * Field holder in which images is an ArrayList of strings, null until assigned, next to
 * recordingId.
 */
package zalroria.zalrirex.data.session.request;

import java.util.ArrayList;

public class CreateVideoRequest {
	public String userId;
	public String recordingId;
	public String language;
	public String platform;
	public ArrayList<String> images;
}
