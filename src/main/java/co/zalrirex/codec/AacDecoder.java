package co.zalrirex.codec;

/**
 * Decoder for AAC frames that arrive one by one, as StreamPlayer receives them. Each input is one
 * ADTS frame, whose header gives the configuration, so init needs no parameters.
 */
public class AacDecoder {
    static {
        // A load failure is only printed. The first native call fails if the library is absent.
        try {
            System.loadLibrary("AudioVideoCore");
        } catch (Throwable e) {
            System.out.println(e.toString());
        }
    }

    private long handler;

    public void init() {
        handler = nativeInit();
    }

    /**
     * Decodes the first length bytes of input into interleaved 16-bit little-endian PCM and returns
     * the number of bytes written to output, or a negative value on error.
     */
    public int decodeFrame(byte[] input, byte[] output, int length) {
        return nativeDecodeFrame(handler, input, output, length);
    }

    public void close() {
        nativeClose(handler);
        handler = 0;
    }

    private static native long nativeInit();

    private static native int nativeDecodeFrame(long handler, byte[] input, byte[] output, int length);

    private static native void nativeClose(long handler);
}
