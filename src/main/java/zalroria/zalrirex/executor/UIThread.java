package zalroria.zalrirex.executor;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import zalroria.zalrirex.domain.executor.PostExecutionThread;

/**
 * The post-execution thread is Android's main thread: results are posted to the main looper.
 */
@Singleton
public class UIThread implements PostExecutionThread {

    private final Scheduler scheduler;

    @Inject
    UIThread() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        scheduler = Schedulers.from(mainHandler::post);
    }

    @Override
    public Scheduler getScheduler() {
        return scheduler;
    }
}
