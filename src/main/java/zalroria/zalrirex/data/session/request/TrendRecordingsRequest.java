/*
 * Field holder with the same six fields as TopRecordingsRequest, declared in a different order.
 */
package zalroria.zalrirex.data.session.request;

public class TrendRecordingsRequest {
	public String userId;
	public String language;
	public int type;
	public String platform;
	public String version;
	public String cursor;
}
