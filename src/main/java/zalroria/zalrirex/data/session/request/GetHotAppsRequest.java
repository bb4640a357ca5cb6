/*
 * Field holder in which exclusions is an ArrayList of strings, null until assigned.
 */
package zalroria.zalrirex.data.session.request;

import java.util.ArrayList;

public class GetHotAppsRequest {
	public String userId;
	public String platform;
	public String language;
	public ArrayList<String> exclusions;
}
