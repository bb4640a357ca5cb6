package co.zalrirex.codec;

/**
 * MP3 encoder with one encoder for the whole process: init, encode as often as needed, flush once
 * after the last encode, then close.
 */
public class MP3Encoder {
    static {
        // A load failure is only printed. The first native call fails if the library is absent.
        try {
            System.loadLibrary("AudioVideoCore");
        } catch (Throwable e) {
            System.out.println(e.toString());
        }
    }

    /**
     * outBitrate is in kbit/s, for example 128.
     */
    public static void init(int inSampleRate, int outChannels, int outSampleRate, int outBitrate) {
        nativeInit(inSampleRate, outChannels, outSampleRate, outBitrate);
    }

    /**
     * Encodes samples samples of each channel and returns the number of MP3 bytes written to
     * mp3buf, or a negative value on error.
     */
    public static int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        return nativeEncode(bufferLeft, bufferRight, samples, mp3buf);
    }

    /**
     * Writes the frames the encoder still holds and returns their length.
     */
    public static int flush(byte[] mp3buf) {
        return nativeFlush(mp3buf);
    }

    public static void close() {
        nativeClose();
    }

    private static native void nativeInit(int inSampleRate, int outChannels, int outSampleRate, int outBitrate);

    private static native int nativeEncode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf);

    private static native int nativeFlush(byte[] mp3buf);

    private static native void nativeClose();
}
