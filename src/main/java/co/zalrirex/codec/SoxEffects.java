/*
 * Runs interleaved stereo audio through a native reverb, bass and treble chain in fixed blocks of
 * 2048 ints. Byte, short, split-channel and float inputs all pass through the float overload,
 * which takes the lock and scales samples to 32-bit ints for a private ring-buffer stage. That
 * stage queues input, processes each whole block and hands back output only once enough is queued,
 * so output lags input and begins as silence. Parameter updates take the same lock as the float
 * path.
 */
package co.zalrirex.codec;

import java.util.concurrent.locks.ReentrantLock;

public class SoxEffects {
    /**
     * Frames per block; each effect block is twice this, 2048 ints, holding one left and one right
     * sample per frame.
     */
    public static final int minimumBufferSize = 1024;
    private Freeverb freeverb = null;
    private Bass bass = null;
    private Treble treble = null;

    /**
     * Created on the first int-path call and sized then: 4096 ints when that call has at most 2048
     * samples, otherwise twice its length.
     */
    IntRingBuffer inputBuffer = null;
    IntRingBuffer outputBuffer = null;
    /**
     * Holds one block read from inputBuffer; the effects write back into it in place before it is
     * copied to tempOut.
     */
    int[] tempInt = new int[minimumBufferSize * 2];
    int[] tempOut = new int[minimumBufferSize * 2];

    private ReentrantLock lock = new ReentrantLock();
    /**
     * Last applied levels, which internalProcess reads to decide which effects to skip.
     */
    private int echoParam, bassParam, trebleParam;

    public SoxEffects(int echoParam, int bassParam, int trebleParam) {
        lock.lock();
        try {
            freeverb = new Freeverb();
            freeverb.start(echoParam);

            bass = new Bass();
            bass.start(bassParam);

            treble = new Treble();
            treble.start(trebleParam);
            this.echoParam = echoParam;
            this.bassParam = bassParam;
            this.trebleParam = trebleParam;

        } finally {
            lock.unlock();
        }
    }

    public void updateEcho(int echoParam) {
        lock.lock();
        try {
            freeverb.updateEffect(echoParam);
            this.echoParam = echoParam;
        } finally {
            lock.unlock();
        }
    }

    public void updateBass(int bassParam) {
        lock.lock();
        try {
            bass.updateEffect(bassParam);
            this.bassParam = bassParam;
        } finally {
            lock.unlock();
        }
    }

    public void updateTreble(int trebleParam) {
        lock.lock();
        try {
            treble.updateEffect(trebleParam);
            this.trebleParam = trebleParam;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Scales by 2^31 into ints, runs the ring-buffer stage under the lock and scales back; e.g.
     * 0.5 becomes 1073741824 and returns as 0.5 if the effects leave it unchanged.
     */
    public void process(float[] input, float[] output) {
        lock.lock();
        try {
            int[] inInt = new int[input.length];
            int[] outInt = new int[input.length];

            for (int i = 0; i < input.length; i++) {
                inInt[i] = (int) (input[i] * 2147483648f);
            }

            process(inInt, outInt);

            for (int i = 0; i < input.length; i++) {
                output[i] = (float) outInt[i] / 2147483648f;
            }

        } finally {
            lock.unlock();
        }
    }

    public void process(short[] input, short[] output) {
        float[] inFloat = new float[input.length];
        float[] outFloat = new float[input.length];

        for (int i = 0; i < input.length; i++) {
            inFloat[i] = (float) input[i] / 32768f;
        }

        process(inFloat, outFloat);

        for (int i = 0; i < input.length; i++) {
            // Only the top is clamped: an output of 1.0 gives 32768, which is held to 32767 before
            // the cast.
            output[i] = (short) Math.min(outFloat[i] * 32768f, 32767f);
        }
    }

    /**
     * Reads little-endian 16-bit samples; with an odd length the last byte is neither read nor
     * written.
     */
    public void process(byte[] input, byte[] output) {
        short[] inShort = new short[input.length / 2];
        short[] outShort = new short[input.length / 2];

        for (int i = 0; i < input.length / 2; i++) {
            inShort[i] = byteToShortLE(input[i * 2], input[i * 2 + 1]);
        }

        process(inShort, outShort);

        for (int i = 0; i < input.length / 2; i++) {
            output[i * 2] = (byte) outShort[i];
            output[i * 2 + 1] = (byte) (outShort[i] >> 8);
        }
    }

    private void process(int[] input, int[] output) {
        try {
            if (inputBuffer == null) {
                if (input.length <= minimumBufferSize * 2) {
                    inputBuffer = new IntRingBuffer(minimumBufferSize * 4);
                    outputBuffer = new IntRingBuffer(minimumBufferSize * 4);
                } else {
                    inputBuffer = new IntRingBuffer(input.length * 2);
                    outputBuffer = new IntRingBuffer(input.length * 2);
                }
            }

            inputBuffer.write(input, input.length);

            // Processes every whole 2048-int block that is queued; any remainder stays in
            // inputBuffer for the next call.
            while (inputBuffer.checkSpace(false) >= minimumBufferSize * 2) {
                inputBuffer.read(tempInt, minimumBufferSize * 2);
                internalProcess(tempInt, tempOut);
                outputBuffer.write(tempOut, tempOut.length);
            }

            // Until the output queue can fill the whole request, the caller gets zeros; e.g. four
            // calls of 512 samples give silence three times, then the first 512 of the processed
            // block.
            if (outputBuffer.checkSpace(false) >= output.length) {
                outputBuffer.read(output, output.length);
            } else {
                for (int i = 0; i < output.length; i++) {
                    output[i] = 0;
                }
            }

        } catch (Exception e) {
            // Failures from the buffers or effects are printed and not passed to the caller.
            e.printStackTrace();
        }
    }

    private void internalProcess(int[] input, int[] output) throws Exception {
        if ((input.length != minimumBufferSize * 2) || (output.length != minimumBufferSize * 2)) {
            throw new Exception("Length is too short!");
        }

        // Effects run in the order reverb, bass, treble, each in place; treble is skipped below 5
        // in magnitude, where Treble's level/5 would be 0 (e.g. 4/5 = 0).
        if (echoParam != 0) {
            freeverb.process(input, input);
        }
        if (Math.abs(bassParam) >= 5) {
            bass.process(input, input);
        }
        if (Math.abs(trebleParam) >= 5) {
            treble.process(input, input);
        }

        for (int i = 0; i < input.length; i++) {
            output[i] = input[i];
        }
    }

    public void destroy() {
        freeverb.stop();
        bass.stop();
        treble.stop();
    }

    /**
     * Interleaves the two channels into L,R pairs for the float path and splits the result back;
     * input[0] sets the frame count.
     */
    public void process(float[][] input, float[][] output) {
        float[] tmpIn = new float[input[0].length * 2];
        float[] tmpOut = new float[input[0].length * 2];

        for (int i = 0; i < input[0].length; i++) {
            tmpIn[2 * i] = input[0][i];
            tmpIn[2 * i + 1] = input[1][i];
        }

        process(tmpIn, tmpOut);

        for (int i = 0; i < input[0].length; i++) {
            output[0][i] = tmpOut[2 * i];
            output[1][i] = tmpOut[2 * i + 1];
        }
    }

    public void process(float[] inputLeft, float[] inputRight, float[] outputLeft, float[] outputRight) {
        float[] tmpIn = new float[inputLeft.length * 2];
        float[] tmpOut = new float[inputLeft.length * 2];

        for (int i = 0; i < inputLeft.length; i++) {
            tmpIn[2 * i] = inputLeft[i];
            tmpIn[2 * i + 1] = inputRight[i];
        }

        process(tmpIn, tmpOut);

        for (int i = 0; i < inputLeft.length; i++) {
            outputLeft[i] = tmpOut[2 * i];
            outputRight[i] = tmpOut[2 * i + 1];
        }
    }

    /**
     * Combines low byte a with high byte b, e.g. 0x34 and 0x12 give 0x1234; a high bit in b makes
     * the short negative.
     */
    public static short byteToShortLE(byte a, byte b) {
        return (short) (((a & 0xff)) | ((b & 0xff) << 8));
    }
}
