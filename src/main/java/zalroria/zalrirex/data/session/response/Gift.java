/*
 * Serializable gift record with an id, a name, a url, buy and sell prices and a noItem count, all
 * held as nullable values.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class Gift implements Serializable{
	public String id;
	public String name;
	public String url;
	public Long buyPrice;
	public Long sellPrice;
	public Long noItem;
}
