/*
 * Measures elapsed nanoseconds between calls. Each read returns the time since the last start or
 * read, then resets the mark to now.
 */
package zalroria.zalrirex.common;

public class TimeMeasure {
	long lastPoint = System.nanoTime();

	public void start() {
		lastPoint = System.nanoTime();
	}

	public long estimatedTime() {
		long time = (System.nanoTime() - lastPoint);
		lastPoint = System.nanoTime();
		return time;
	}

	public long estimatedTimeInString() {
		long time = (System.nanoTime() - lastPoint);
		lastPoint = System.nanoTime();
		return time;
	}
}
