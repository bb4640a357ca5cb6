package co.zalrirex.codec;

import java.io.File;
import java.io.IOException;

/**
 * Decodes an AAC file (ADTS, as AacEncoder writes, or AAC in an m4a/mp4 container) to 44100 Hz
 * stereo 16-bit little-endian PCM. Positions are counted in frames of that output, one frame being
 * one sample per channel.
 */
public class AacFileDecoder {
    static {
        // A load failure is only printed. The first native call fails if the library is absent.
        try {
            System.loadLibrary("AudioVideoCore");
        } catch (Throwable e) {
            System.out.println(e.toString());
        }
    }

    private static final int SAMPLE_RATE = 44100;

    private long handler;

    /**
     * frameSize is the number of frames each decode call gives, so decode needs frameSize * 4
     * bytes of room.
     */
    public void open(File file, int frameSize) throws IOException {
        handler = nativeOpen(file.getPath(), frameSize);
        if (handler == 0) {
            throw new IOException("Cannot open " + file.getPath());
        }
    }

    /**
     * Returns the number of bytes written, 0 at the end of the file, or a negative value on error.
     */
    public int decode(byte[] output) {
        return nativeDecode(handler, output);
    }

    public void seekSample(long sample) {
        nativeSeek(handler, sample);
    }

    public void seekMili(long miliseconds) {
        nativeSeek(handler, miliseconds * SAMPLE_RATE / 1000);
    }

    /**
     * Length of the file in frames.
     */
    public long length() {
        return nativeLength(handler);
    }

    public long positionSample() {
        return nativePosition(handler);
    }

    public int getDuration() {
        return (int) (nativeLength(handler) * 1000 / SAMPLE_RATE);
    }

    public long getPosition() {
        return nativePosition(handler) * 1000 / SAMPLE_RATE;
    }

    public void close() {
        nativeClose(handler);
        handler = 0;
    }

    private static native long nativeOpen(String path, int frameSize);

    private static native int nativeDecode(long handler, byte[] output);

    private static native void nativeSeek(long handler, long sample);

    private static native long nativeLength(long handler);

    private static native long nativePosition(long handler);

    private static native void nativeClose(long handler);
}
