/*
 * Callbacks for playback start, completion, position, errors and peak output level.
 */
package zalroria.zalrirex.common;

public interface OnlineListener {
    void onStartOnline();
    void onCompleteOnline();
    void videoPositonOnline(int total, int current);
    void onErrorOnline();
    void updateRealVolume(float maxvolume);
}
