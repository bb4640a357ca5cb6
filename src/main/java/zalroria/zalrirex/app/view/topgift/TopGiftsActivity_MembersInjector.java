/*
 * Supplies a TopGiftsActivity with its dependencies. create wraps a BasePresenter provider, and
 * injectMembers takes one presenter from it on each call and passes it to
 * BaseActivity_MembersInjector, which stores it in the base-class field. No field declared in
 * TopGiftsActivity itself is injected.
 */
package zalroria.zalrirex.app.view.topgift;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class TopGiftsActivity_MembersInjector implements MembersInjector<TopGiftsActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  public TopGiftsActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<TopGiftsActivity> create(
      Provider<BasePresenter> basePresenterProvider) {
    return new TopGiftsActivity_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(TopGiftsActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
