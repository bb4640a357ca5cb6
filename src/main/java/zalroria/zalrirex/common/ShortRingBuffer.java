/*
 * Circular buffer of 16-bit samples with separate read and write indexes. One slot always stays
 * empty, so equal indexes mean the buffer is empty. read and write hold a ReentrantLock so a
 * producer thread and a consumer thread can share the buffer. When a write does not fit, the
 * storage doubles, unread samples move to the front, and the write goes on. reset and checkSpace
 * do not take the lock.
 */
package zalroria.zalrirex.common;

import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public class ShortRingBuffer {

    private short[] buffer;
    private int size;
    /**
     * rp is the next slot to read and wp the next to write; both wrap to 0 at size.
     */
    private int rp, wp;
    private ReentrantLock lock = new ReentrantLock();

    public ShortRingBuffer(int capacity) {
        size = capacity;
        buffer = new short[size];
        rp = wp = 0;
    }

    /**
     * Empties the buffer without taking the lock or clearing stored samples.
     */
    public void reset() {
        rp = wp = 0;
    }

    public int getSize() {
        return size;
    }

    /**
     * One slot stays free, so the two results always sum to size - 1. Example with size 8, rp 2
     * and wp 5: 4 free for writing and 3 to read. With rp 5 and wp 2: 2 free and 5 to read.
     */
    public int checkSpace(boolean isWriting) {
        // Free space available for writing.
        if (isWriting) {
            if (wp > rp) {
                return rp - wp + size - 1;
            } else if (wp < rp) {
                return rp - wp - 1;
            } else {
                return size - 1;
            }
        }
        // Written data available for reading.
        else {
            if (wp > rp) {
                return wp - rp;
            } else if (wp < rp) {
                return wp - rp + size;
            } else {
                return 0;
            }
        }
    }

    /**
     * target needs room for length shorts. Returns how many samples were copied, which is 0 when
     * the buffer is empty.
     */
    public int read(short[] target, int length) {
        lock.lock();
        try {
            int available = checkSpace(false);
            if (available == 0) return 0;
            else if (length > available) length = available;

            for (int i = 0; i < length; i++) {
                target[i] = buffer[rp++];
                if (rp == size) rp = 0;
            }
            return length;
        } finally {
            lock.unlock();
        }
    }

    public int write(short[] source, int length) {
        lock.lock();
        try {
            int available = checkSpace(true);
            // handle overrun
            if (available < length) {
                Log.e(ShortRingBuffer.class.getSimpleName(), "Buffer overrun. Should init bigger Ring.");
                short[] oldBuffer = buffer;
                // Doubles storage and moves unread samples to the front in order. Example: size 8
                // holding 7 samples with 4 to write has 0 free, so storage grows to 16, the 7
                // samples move to slots 0 to 6, rp becomes 0, wp becomes 7, and 8 slots are free.
                buffer = new short[buffer.length * 2];
                // Counted with the old indexes. size is updated only after the copy, so the wrap
                // inside the loop uses the old length.
                int oldSize = checkSpace(false);
                for (int i = 0; i < oldSize; i++) {
                    buffer[i] = oldBuffer[rp++];
                    if (rp == size) rp = 0;
                }
                rp = 0;
                wp = oldSize;
                size = oldBuffer.length * 2;
                available = checkSpace(true);
            }
            // Growth happens at most once per call, so a write larger than the doubled space is
            // cut short. An empty size-8 buffer given 20 samples grows to 16, stores 15 and
            // returns 15.
            if (length > available) length = available;

            for (int i = 0; i < length; i++) {
                buffer[wp++] = source[i];
                if (wp == size) wp = 0;
            }
            return length;
        } finally {
            lock.unlock();
        }
    }
}
