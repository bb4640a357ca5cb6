/*
 * Supplies TopUsersActivity with two dependencies. create stores a BasePresenter provider and a
 * TopUsersPresenter provider. injectMembers takes one instance from each on every call, passes the
 * first to BaseActivity_MembersInjector for the base-class field, and writes the second into
 * topUserPresenter.
 */
package zalroria.zalrirex.app.view.topuser;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class TopUsersActivity_MembersInjector implements MembersInjector<TopUsersActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<TopUsersPresenter> topUserPresenterProvider;

  public TopUsersActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider,
      Provider<TopUsersPresenter> topUserPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.topUserPresenterProvider = topUserPresenterProvider;
  }

  public static MembersInjector<TopUsersActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<TopUsersPresenter> topUserPresenterProvider) {
    return new TopUsersActivity_MembersInjector(basePresenterProvider, topUserPresenterProvider);
  }

  @Override
  public void injectMembers(TopUsersActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    // Must run before initActivity, which calls setView on this field.
    injectTopUserPresenter(instance, topUserPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector.
   */
  public static void injectTopUserPresenter(TopUsersActivity instance,
      TopUsersPresenter topUserPresenter) {
    instance.topUserPresenter = topUserPresenter;
  }
}
