package co.zalrirex.codec;

/**
 * Reverb for stereo. Unlike Treble and Bass one native handle takes both channels, since the
 * reverb mixes them.
 */
public class Freeverb {
    static {
        // A load failure is only printed. nativeInit still runs, and that call fails if the
        // library is absent.
        try {
            System.loadLibrary("AudioVideoCore");
        } catch (Throwable e) {
            System.out.println(e.toString());
        }
        nativeInit();
    }

    private long handler;

    /**
     * level 0..100 is the amount of reverb, passed as a decimal string.
     */
    public void start(int level) {
        handler = nativeStart(String.valueOf(level));
    }

    public void updateEffect(int level) {
        nativeUpdateEffect(handler, String.valueOf(level));
    }

    /**
     * Exactly 1024 interleaved stereo frames. input and output may be the same array.
     */
    public void process(int[] input, int[] output) throws Exception {
        if ((input.length != 2048) || (output.length != 2048)) {
            throw new Exception("Length is too short");
        }
        nativeProcess(handler, input, output);
    }

    public void stop() {
        nativeStop(handler);
    }

    private static native long nativeStart(String args);

    private static native int nativeStop(long handler);

    private static native void nativeUpdateEffect(long handler, String args);

    private static native void nativeInit();

    private static native void nativeProcess(long handler, int[] inputBuffer, int[] outputBuffer);
}
