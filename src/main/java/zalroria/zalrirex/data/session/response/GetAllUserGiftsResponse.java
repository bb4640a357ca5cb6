/*
 * Same shape as GetAllGiftsResponse, a Gift list starting empty.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class GetAllUserGiftsResponse {
	public ArrayList<Gift> gifts = new ArrayList<>();
}
