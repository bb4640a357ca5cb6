/*
 * Supplies a PreparePlayerActivity with its two presenters. It pulls each presenter from a
 * Provider and writes it into the activity's fields. The base-class presenter is set through
 * BaseActivity_MembersInjector, and the screen-specific one is set here.
 */
package zalroria.zalrirex.app.view.prepare;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.app.view.prepare.prepare.PreparePlayerPresenter;

public final class PreparePlayerActivity_MembersInjector implements MembersInjector<PreparePlayerActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<PreparePlayerPresenter> preparePlayerPresenterProvider;

  public PreparePlayerActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider,
      Provider<PreparePlayerPresenter> preparePlayerPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.preparePlayerPresenterProvider = preparePlayerPresenterProvider;
  }

  public static MembersInjector<PreparePlayerActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<PreparePlayerPresenter> preparePlayerPresenterProvider) {
    return new PreparePlayerActivity_MembersInjector(basePresenterProvider, preparePlayerPresenterProvider);
  }

  @Override
  public void injectMembers(PreparePlayerActivity instance) {
    // The base presenter is set before the screen presenter, so both fields are filled by the time
    // injectMembers returns. Each call takes a fresh value from its provider.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPreparePlayerPresenter(instance, preparePlayerPresenterProvider.get());
  }

  public static void injectPreparePlayerPresenter(PreparePlayerActivity instance,
      PreparePlayerPresenter preparePlayerPresenter) {
    // Writes the field directly rather than through a setter, so preparePlayerPresenter must stay
    // non-private in PreparePlayerActivity.
    instance.preparePlayerPresenter = preparePlayerPresenter;
  }
}
