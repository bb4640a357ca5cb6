/*
 * Declares the callbacks that report seek position, record state changes, errors and video
 * dimensions to an implementer.
 */
package zalroria.zalrirex.common;

public interface UpdateSeekbarListener {
	void onUpdatePosition(int percent, int currentTime);

	void finishRecord();

	void onStopRecord();

	void onPlayRecord();

	void onCompleteRecord();

	void onErrorRecord(String string);

	void updateSizeVideo(int w, int h);

}
