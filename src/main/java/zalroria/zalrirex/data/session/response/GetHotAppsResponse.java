/*
 * Shared by getHotApps and getOtherApps; apps starts as an empty list.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class GetHotAppsResponse {
	public ArrayList<HotAppResponse> apps = new ArrayList<>();
}
