/*
 * Field holder with latitude and longitude as floats, each zero when unset.
 */
package zalroria.zalrirex.data.session.request;

public class UpdateLocationRequest {
	public String userId;
	public String language;
	public float latitude;
	public float longitude;
}
