/*
 * Reply of getAllAvatarFrames; frames starts as an empty list, not null.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class GetAllAvatarFramesResponse {
	public ArrayList<AvatarFrame> frames = new ArrayList<>();
}
