/*
 * Serializable wrapper for a list of ZalrirexStoreItem products, null until assigned.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ZalrirexStoreResponse implements Serializable {
	public ArrayList<ZalrirexStoreItem> products;
}
