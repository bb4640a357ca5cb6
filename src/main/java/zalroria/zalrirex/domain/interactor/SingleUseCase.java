package zalroria.zalrirex.domain.interactor;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import zalroria.zalrirex.domain.executor.PostExecutionThread;
import zalroria.zalrirex.domain.executor.ThreadExecutor;

/**
 * A use case that answers once. Subclasses build the Single from the parameters set on them;
 * onThread() runs it on the thread executor and delivers the result on the post-execution thread.
 */
public abstract class SingleUseCase<T> {

    private final Scheduler threadScheduler;
    private final PostExecutionThread postExecutionThread;

    protected SingleUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadScheduler = Schedulers.from(threadExecutor);
        this.postExecutionThread = postExecutionThread;
    }

    protected abstract Single<T> build();

    public Single<T> onThread() {
        return build()
                .subscribeOn(threadScheduler)
                .observeOn(postExecutionThread.getScheduler());
    }
}
