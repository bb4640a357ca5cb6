package co.zalrirex.codec;

import java.io.File;

/**
 * Decodes an MP3 file to interleaved 16-bit little-endian PCM at the sample rate and channel count
 * given to open. Positions are counted in frames of that output, one frame being one sample per
 * channel; times are in milliseconds.
 */
public class MP3Decoder {
    static {
        // A load failure is only printed. The first native call fails if the library is absent.
        try {
            System.loadLibrary("AudioVideoCore");
        } catch (Throwable e) {
            System.out.println(e.toString());
        }
    }

    private long handler;
    private int sampleRate = 44100;

    /**
     * A file that cannot be opened leaves a decoder of length 0 whose decode returns a negative
     * value.
     */
    public void open(File file, int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        handler = nativeOpen(file.getPath(), sampleRate, channels);
    }

    /**
     * Fills output and returns the number of bytes written, 0 at the end of the file, or a
     * negative value on error.
     */
    public int decode(byte[] output) {
        return nativeDecode(handler, output);
    }

    public void seek(int miliseconds) {
        nativeSeek(handler, (long) miliseconds * sampleRate / 1000);
    }

    public void seekSample(int sample) {
        nativeSeek(handler, sample);
    }

    public int length() {
        return (int) (nativeLength(handler) * 1000 / sampleRate);
    }

    public int position() {
        return (int) (nativePosition(handler) * 1000 / sampleRate);
    }

    public int positionSample() {
        return (int) nativePosition(handler);
    }

    /**
     * Semitones, passed on to the native decoder.
     */
    public void pitchShift(int pitchShift) {
        nativePitchShift(handler, pitchShift);
    }

    /**
     * Percent, 100 leaves the samples unchanged.
     */
    public void volume(int volume) {
        nativeVolume(handler, volume);
    }

    public void close() {
        nativeClose(handler);
        handler = 0;
    }

    private static native long nativeOpen(String path, int sampleRate, int channels);

    private static native int nativeDecode(long handler, byte[] output);

    private static native void nativeSeek(long handler, long sample);

    private static native long nativeLength(long handler);

    private static native long nativePosition(long handler);

    private static native void nativePitchShift(long handler, int pitchShift);

    private static native void nativeVolume(long handler, int volume);

    private static native void nativeClose(long handler);
}
