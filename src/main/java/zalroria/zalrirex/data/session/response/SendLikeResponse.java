/*
 * Serializable status and message with a primitive long like counter that defaults to 0.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class SendLikeResponse implements Serializable{
	public String status;
	public String message;
	public long likeCounter;
}
