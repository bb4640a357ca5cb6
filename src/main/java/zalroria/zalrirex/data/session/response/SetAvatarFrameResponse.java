/*
 * Serializable status and message pair; its serialVersionUID has the same value as the one in
 * GetRecordingResponse.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class SetAvatarFrameResponse implements Serializable{
    private static final long serialVersionUID = 4366841072277958492L;
    public String status;
    public String message;
}
