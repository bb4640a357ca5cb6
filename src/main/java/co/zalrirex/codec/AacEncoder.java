package co.zalrirex.codec;

/**
 * AAC-LC encoder. Each encodeFrame call takes one frame of interleaved 16-bit little-endian PCM,
 * getBufferSize() bytes, and writes one whole ADTS frame, header included. Frames written to a file
 * one after another therefore make an ADTS stream, the form mp4parser's AACTrackImpl reads.
 */
public class AacEncoder {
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
     * bitrate in bits per second, for example 128000 for 44100 Hz stereo.
     */
    public void init(int bitrate, int sampleRate, int channels) {
        handler = nativeInit(bitrate, sampleRate, channels);
    }

    /**
     * Bytes of PCM taken by one encodeFrame call: 1024 frames, so 4096 for 16-bit stereo.
     */
    public int getBufferSize() {
        return nativeGetBufferSize(handler);
    }

    /**
     * Returns the length of the ADTS frame written to output.
     */
    public int encodeFrame(byte[] input, byte[] output) {
        return nativeEncodeFrame(handler, input, output);
    }

    public void close() {
        nativeClose(handler);
        handler = 0;
    }

    private static native long nativeInit(int bitrate, int sampleRate, int channels);

    private static native int nativeGetBufferSize(long handler);

    private static native int nativeEncodeFrame(long handler, byte[] input, byte[] output);

    private static native void nativeClose(long handler);
}
