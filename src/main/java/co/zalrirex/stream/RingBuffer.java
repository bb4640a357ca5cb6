package co.zalrirex.stream;

import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Lock-guarded ring of bytes, the byte form of ShortRingBuffer. One slot always stays empty, so
 * rp == wp means empty and at most size - 1 bytes fit.
 */
public class RingBuffer {

    private byte[] buffer;
    private int size;
    private int rp, wp;
    private ReentrantLock lock = new ReentrantLock();

    public RingBuffer(int capacity) {
        size = capacity;
        buffer = new byte[size];
        rp = wp = 0;
    }

    /**
     * Drops everything buffered.
     */
    public void reset() {
        rp = wp = 0;
    }

    /**
     * Free room when writing, buffered count when reading. It takes no lock.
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

    public int read(byte[] target, int length) {
        lock.lock();
        try {
            int available = checkSpace(false);
            // Returns fewer than length when less is buffered, and 0 when empty.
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

    public int write(byte[] source, int length) {
        lock.lock();
        try {
            int available = checkSpace(true);
            // handle overrun
            if (available < length) {
                Log.e(RingBuffer.class.getSimpleName(), "Buffer overrun. Should init bigger Ring.");
                byte[] oldBuffer = buffer;
                // One doubling, unread bytes moved to the front; what still does not fit is
                // dropped.
                buffer = new byte[buffer.length * 2];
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
