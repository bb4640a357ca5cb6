/*
 * One history entry: the time it was added, old, new and changed Icoin amounts as Longs, a message
 * and a type.
 */
package zalroria.zalrirex.data.session.response;

import java.util.Date;

public class IcoinHistory {
	public Date addTime;
	public Long oldIcoin;
	public Long newIcoin;
	public Long changedIcoin;
	public String message;
	public String type;
}
