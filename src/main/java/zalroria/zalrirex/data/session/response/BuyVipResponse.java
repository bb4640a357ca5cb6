/*
 * Field holder in which expiredDate is a java.util.Date and totalIcoin is a boxed Long that may be
 * null.
 */
package zalroria.zalrirex.data.session.response;

import java.util.Date;

public class BuyVipResponse {
	public String status;
	public String message;
	public String accountType;
	public Date expiredDate;
	public Long totalIcoin;
}
