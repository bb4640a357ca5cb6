package zalroria.zalrirex.data.session.response;

import java.util.Date;

/**
 * The signed-in account's coins, account type and VIP expiry.
 */
public class GetAccountInfoResponse {
	public String accountType;
	public Date expiredDate;
	public Long totalIcoin;
}
