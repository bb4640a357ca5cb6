/*
 * Coin history entries from getIcoinHistory; history starts as an empty list.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class GetIcoinHistoryResponse {
	public ArrayList<IcoinHistory> history = new ArrayList<>();
}
