/*
 * Serializable store product: image, name, special, product_id, and a price kept as a String
 * rather than a number.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class ZalrirexStoreItem implements Serializable {
	public String image;
	public String name;
	public String price;
	public String special;
	public String product_id;
}
