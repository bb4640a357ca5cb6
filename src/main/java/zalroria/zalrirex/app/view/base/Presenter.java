/*
 * Base class for presenters that keeps a view of type T with Lombok accessors, plus a per-instance
 * CompositeDisposable for RxJava subscriptions.
 */
package zalroria.zalrirex.app.view.base;

import io.reactivex.disposables.CompositeDisposable;
import lombok.Getter;
import lombok.Setter;

public class Presenter<T extends IBaseView>{
    @Getter
    @Setter
    protected T view;
    /**
     * Created eagerly, so each presenter instance gets its own container from construction onward.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
}
