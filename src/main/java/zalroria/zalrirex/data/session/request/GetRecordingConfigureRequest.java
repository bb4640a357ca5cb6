/*
 * Field holder with only userId and model, and no language or platform.
 */
package zalroria.zalrirex.data.session.request;

public class GetRecordingConfigureRequest {
	public String userId;
	public String model;
}
