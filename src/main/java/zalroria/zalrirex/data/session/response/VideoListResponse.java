/*
 * Holds a kind string and a list of Video items.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class VideoListResponse {
	public String kind;
	public ArrayList<Video> items;
}
