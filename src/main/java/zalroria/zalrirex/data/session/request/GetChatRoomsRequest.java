/*
 * Field holder with only userId, language and platform.
 */
package zalroria.zalrirex.data.session.request;

public class GetChatRoomsRequest {
	public String userId;
	public String language;
	public String platform;
}
