package zalroria.zalrirex.domain.executor;

import io.reactivex.Scheduler;

/**
 * The thread the use cases deliver their results on.
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
