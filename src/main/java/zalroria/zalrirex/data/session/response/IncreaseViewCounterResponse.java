/*
 * Serializable holder of a status, a message and a view counter kept as a nullable Long.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class IncreaseViewCounterResponse implements Serializable{
	public String status;
	public String message;
	public Long viewCounter;
}
