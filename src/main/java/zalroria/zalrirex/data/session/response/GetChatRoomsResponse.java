/*
 * Reply of getChatRooms; chatRooms starts as an empty list, not null.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class GetChatRoomsResponse {
	public ArrayList<ChatRoom> chatRooms = new ArrayList<>();
}
