/*
 * Reply of getAllGifts; the gifts list starts empty rather than null.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class GetAllGiftsResponse {
	public ArrayList<Gift> gifts = new ArrayList<>();
}
