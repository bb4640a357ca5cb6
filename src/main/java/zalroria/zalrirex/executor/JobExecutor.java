/*
 * Runs submitted tasks on a thread pool that callers reach through the ThreadExecutor interface,
 * scoped as a singleton for injection. Tasks wait in a FIFO queue and run on threads named by a
 * counting factory.
 */
package zalroria.zalrirex.executor;

import android.support.annotation.NonNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.domain.executor.ThreadExecutor;

@Singleton
public class JobExecutor implements ThreadExecutor {
    static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    ThreadPoolExecutor threadPoolExecutor;

    @Inject
    JobExecutor() {
        BlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        // The queue is unbounded, so the pool never grows past its 3 core threads. Extra tasks
        // wait in the queue, which means the maximum of 5 and the 10-second keep-alive take no
        // effect.
        threadPoolExecutor = new ThreadPoolExecutor(3, 5, 10, KEEP_ALIVE_TIME_UNIT, linkedBlockingQueue,
                new JobThreadFactory());
    }

    @Override
    public void execute(@NonNull Runnable command) {
        threadPoolExecutor.execute(command);
    }

    static class JobThreadFactory implements ThreadFactory {

        private int counter = 0;

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // Names threads android_0, android_1 and so on, in creation order; the counter belongs
            // to this one factory instance.
            return new Thread(r, "android_" + counter++);
        }
    }
}
