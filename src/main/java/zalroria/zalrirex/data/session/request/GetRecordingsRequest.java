/*
 * Field holder that names the owner by both ownerKey and ownerFacebookId, with a cursor.
 */
package zalroria.zalrirex.data.session.request;

public class GetRecordingsRequest {
	public String userId;
	public String ownerKey;
	public String ownerFacebookId;
	public String language;
	public String cursor;
}
