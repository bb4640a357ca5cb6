package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

/**
 * urls are the addresses of the backgrounds offered.
 */
public class GetBackgroundUrlsResponse {
	public ArrayList<String> urls;
}
