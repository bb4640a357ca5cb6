/*
 * Response that carries just a status string and a message.
 */
package zalroria.zalrirex.data.session.response;

public class UpdateRecordingResponse {
	public String status;
	public String message;	

}
