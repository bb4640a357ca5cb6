/*
 * Serializable status and message plus two long values, offsetPosition and duration.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class StreamFirebase implements Serializable {
	public String status;
	public String message;

	public long offsetPosition;
	public long duration;

}
