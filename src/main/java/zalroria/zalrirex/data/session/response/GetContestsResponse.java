/*
 * Contests sorted into three lists, futureContests, currentContest and pastContests, each starting
 * empty rather than null.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class GetContestsResponse {
	public ArrayList<Contest> futureContests = new ArrayList<>();
	public ArrayList<Contest> currentContest = new ArrayList<>();
	public ArrayList<Contest> pastContests = new ArrayList<>();
}
