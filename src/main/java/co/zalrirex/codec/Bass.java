/*
 * Splits stereo audio into left and right channels, filters each through its own native handle and
 * interleaves the result again. The static block loads the library and runs nativeInit once per
 * class load. start must come before updateEffect or process, and stop releases both handles.
 */
package co.zalrirex.codec;

/**
 * Bass filter for stereo, the low-shelf counterpart of Treble. Each channel gets its own native
 * handle, so each keeps its own filter state.
 */
public class Bass {
    static {
        try {
            System.loadLibrary("AudioVideoCore");
        } catch (Throwable e) {
            System.out.println(e.toString());
        }
        nativeInit();
    }

    private long handler;
    private long handler2;

    /**
     * Scratch channel arrays owned by this object and overwritten on every process call.
     */
    int[] inputLeft = new int[1024];
    int[] inputRight = new int[1024];
    int[] outputLeft = new int[1024];
    int[] outputRight = new int[1024];

    public void start(int level) {
        // As in Treble: -100..100 becomes a gain of -20..20, passed as a decimal string.
        level = level / 5;

        // Integer division truncates toward zero, so level 47 passes "9" and -3 passes "0".
        handler = nativeStart(String.valueOf(level));
        handler2 = nativeStart(String.valueOf(level));
    }

    public void updateEffect(int level) {
        // Both handles get the same gain, so the two channels stay matched.
        level = level / 5;
        nativeUpdateEffect(handler, String.valueOf(level));
        nativeUpdateEffect(handler2, String.valueOf(level));
    }

    public void process(int[] input, int[] output) throws Exception {
        // Takes exactly 1024 interleaved frames.
        if ((input.length != 2048) || (output.length != 2048)) {
            throw new Exception("Length is too short");
        }

        // Even indices hold left samples and odd indices hold right samples.
        for (int i = 0; i < 1024; i++) {
            inputLeft[i] = input[2 * i];
            inputRight[i] = input[2 * i + 1];
        }

        nativeProcess(handler, inputLeft, outputLeft);
        nativeProcess(handler2, inputRight, outputRight);

        for (int i = 0; i < 1024; i++) {
            output[2 * i] = outputLeft[i];
            output[2 * i + 1] = outputRight[i];
        }
    }

    public void stop() {
        nativeStop(handler);
        nativeStop(handler2);
    }

    private static native long nativeStart(String args);

    private static native int nativeStop(long handler);

    private static native void nativeUpdateEffect(long handler, String args);

    private static native void nativeInit();

    private static native void nativeProcess(long handler, int[] inputBuffer, int[] outputBuffer);
}
