/*
 * Field holder in which totalUsers is a boxed Long and may be null, beside roomName, naturalName,
 * description and thumbnail.
 */
package zalroria.zalrirex.data.session.response;

public class ChatRoom {
	public String roomName;
	public String naturalName;
	public String description;
	public String thumbnail;
	public Long totalUsers;
}
