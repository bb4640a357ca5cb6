package co.zalrirex.codec;

/**
 * Pitch and tempo change of interleaved little-endian PCM. process gives as many bytes as it takes,
 * so the output lags the input by getDelay() milliseconds, filled with silence at the start.
 */
public class SoundTouch {
    static {
        // A load failure is only printed. The first native call fails if the library is absent.
        try {
            System.loadLibrary("AudioVideoCore");
        } catch (Throwable e) {
            System.out.println(e.toString());
        }
    }

    private long handler;

    /**
     * track only names the caller's track; the native side does not use it. pitchSemitones of 2
     * raises the pitch by a whole tone.
     */
    public SoundTouch(int track, int channels, int sampleRate, int bytesPerSample, float tempo, int pitchSemitones) {
        handler = nativeStart(channels, sampleRate, bytesPerSample, tempo, pitchSemitones);
    }

    /**
     * input and output may be the same array.
     */
    public void process(byte[] input, byte[] output) {
        nativeProcess(handler, input, output);
    }

    /**
     * Releases the native processor; the object is not used afterwards.
     */
    public void finish() {
        nativeFinish(handler);
        handler = 0;
    }

    public long getDelay() {
        return nativeGetDelay(handler);
    }

    private static native long nativeStart(int channels, int sampleRate, int bytesPerSample, float tempo, int pitchSemitones);

    private static native void nativeProcess(long handler, byte[] input, byte[] output);

    private static native void nativeFinish(long handler);

    private static native long nativeGetDelay(long handler);
}
