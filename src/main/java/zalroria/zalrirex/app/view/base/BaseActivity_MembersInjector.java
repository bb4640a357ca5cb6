/*
 * Fills the basePresenter field of a BaseActivity. The constructor or create keeps a Provider of
 * BasePresenter, and each injectMembers call takes one instance from it and passes it to the
 * static injectBasePresenter, which assigns the field directly.
 */
package zalroria.zalrirex.app.view.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  public BaseActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<BasePresenter> basePresenterProvider) {
    return new BaseActivity_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectBasePresenter(instance, basePresenterProvider.get());
  }

  public static void injectBasePresenter(BaseActivity instance, BasePresenter basePresenter) {
    instance.basePresenter = basePresenter;
  }
}
