/*
 * Gives a ZalrirexWebActivity its BasePresenter for Dagger: create wraps a provider, and each
 * injectMembers call takes a presenter from it and passes it to BaseActivity's injection helper.
 */
package zalroria.zalrirex.app.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class ZalrirexWebActivity_MembersInjector implements MembersInjector<ZalrirexWebActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  public ZalrirexWebActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<ZalrirexWebActivity> create(
      Provider<BasePresenter> basePresenterProvider) {
    return new ZalrirexWebActivity_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(ZalrirexWebActivity instance) {
    // Calls get() once per injection. Whether that presenter is shared depends on the provider.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
