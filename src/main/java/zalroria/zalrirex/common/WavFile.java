/*
 * Opens a WAVE file, walks its header chunks until the data chunk, and then hands out its 16-bit
 * little-endian samples as signed ints. openWavFile checks the RIFF and WAVE tags, takes the
 * channel count from the fmt chunk and derives the frame count from the data chunk size. The
 * returned object keeps the stream positioned at the first sample. readFrames then advances
 * framesRead until it reaches numFrames, and the caller must call close to release the file.
 */
package zalroria.zalrirex.common;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the samples of a RIFF WAVE file holding 16-bit PCM. A frame is one sample per channel;
 * readFrames stores the samples of each frame one after the other.
 */
public class WavFile {
    private final InputStream in;
    private final int numChannels;
    private final long numFrames;
    /**
     * Counts the frames handed out so far; together with numFrames it bounds each read so that no
     * read goes past the data chunk.
     */
    private long framesRead = 0;

    private WavFile(InputStream in, int numChannels, long numFrames) {
        this.in = in;
        this.numChannels = numChannels;
        this.numFrames = numFrames;
    }

    /**
     * Reads the header chunks up to the start of the samples. Chunks other than "fmt " and
     * "data" are skipped.
     */
    public static WavFile openWavFile(File file) throws IOException, WavFileException {
        InputStream in = new BufferedInputStream(new FileInputStream(file));
        try {
            byte[] riff = new byte[12];
            readFully(in, riff);
            if (!"RIFF".equals(ascii(riff, 0)) || !"WAVE".equals(ascii(riff, 8))) {
                throw new WavFileException("Not a RIFF WAVE file");
            }
            int channels = 0;
            byte[] chunk = new byte[8];
            while (true) {
                readFully(in, chunk);
                String id = ascii(chunk, 0);
                // The size field is an unsigned 32-bit value, so it is masked into a long to keep
                // sizes of 2^31 and above positive.
                long size = readInt(chunk, 4) & 0xffffffffL;
                if ("fmt ".equals(id)) {
                    byte[] fmt = new byte[(int) size];
                    readFully(in, fmt);
                    // Format tag 1 means PCM, and offset 14 holds the bits per sample.
                    if (readShort(fmt, 0) != 1 || readShort(fmt, 14) != 16) {
                        throw new WavFileException("Only 16-bit PCM is supported");
                    }
                    channels = readShort(fmt, 2);
                    // Skips the pad byte that follows an odd-sized fmt chunk.
                    skip(in, size & 1);
                } else if ("data".equals(id)) {
                    if (channels == 0) {
                        throw new WavFileException("No fmt chunk before the data chunk");
                    }
                    // Each frame takes two bytes per channel, so an 8000-byte data chunk with 2
                    // channels gives 8000 / 4 = 2000 frames.
                    return new WavFile(in, channels, size / (2L * channels));
                } else {
                    // Chunks are padded to an even length.
                    skip(in, size + (size & 1));
                }
            }
        } catch (IOException | WavFileException e) {
            // The stream is closed here only on failure; on success it belongs to the returned
            // WavFile.
            in.close();
            throw e;
        }
    }

    /**
     * Reads up to numFramesToRead frames into sampleBuffer and returns how many were read; 0 once
     * all frames have been read.
     */
    public int readFrames(int[] sampleBuffer, int numFramesToRead) throws IOException {
        // Clamps the request to the frames left, so once all frames are read the count is 0 and no
        // bytes are read.
        int frames = (int) Math.min(numFramesToRead, numFrames - framesRead);
        byte[] bytes = new byte[frames * numChannels * 2];
        readFully(in, bytes);
        for (int i = 0; i < frames * numChannels; i++) {
            // readShort gives the unsigned value, and the cast to short restores the sign, so
            // 0xFFFF becomes -1.
            sampleBuffer[i] = (short) readShort(bytes, 2 * i);
        }
        framesRead += frames;
        return frames;
    }

    public long getNumFrames() {
        return numFrames;
    }

    public void close() throws IOException {
        in.close();
    }

    private static void readFully(InputStream in, byte[] buffer) throws IOException {
        int offset = 0;
        while (offset < buffer.length) {
            // A single read may return fewer bytes than asked, so the loop repeats until the
            // buffer is full or the stream ends.
            int read = in.read(buffer, offset, buffer.length - offset);
            if (read < 0) {
                throw new EOFException("WAV file ends early");
            }
            offset += read;
        }
    }

    private static void skip(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            // A skip of zero bytes is treated as the end of the file, which keeps the loop from
            // spinning forever.
            if (skipped <= 0) {
                throw new EOFException("WAV file ends early");
            }
            count -= skipped;
        }
    }

    private static String ascii(byte[] bytes, int offset) {
        return new String(bytes, offset, 4, StandardCharsets.US_ASCII);
    }

    private static int readShort(byte[] bytes, int offset) {
        // Joins the two bytes, low byte first, into a value from 0 to 65535.
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8);
    }

    private static int readInt(byte[] bytes, int offset) {
        return readShort(bytes, offset) | (readShort(bytes, offset + 2) << 16);
    }
}
