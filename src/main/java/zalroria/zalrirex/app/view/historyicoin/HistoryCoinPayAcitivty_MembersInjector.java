/*
 * Fills a HistoryCoinPayAcitivty's injected fields from two providers. injectMembers pulls a value
 * from each provider on every call and writes the base presenter through BaseActivity's injector,
 * then writes the history presenter into the package-private field.
 */
package zalroria.zalrirex.app.view.historyicoin;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class HistoryCoinPayAcitivty_MembersInjector
    implements MembersInjector<HistoryCoinPayAcitivty> {
  /**
   * Supplies the presenter declared by BaseActivity rather than the screen-specific one.
   */
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<HistoryCoinPayPresenter> historyCoinPayPresenterProvider;

  public HistoryCoinPayAcitivty_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<HistoryCoinPayPresenter> historyCoinPayPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.historyCoinPayPresenterProvider = historyCoinPayPresenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor, keeping both providers for later
   * injectMembers calls.
   */
  public static MembersInjector<HistoryCoinPayAcitivty> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<HistoryCoinPayPresenter> historyCoinPayPresenterProvider) {
    return new HistoryCoinPayAcitivty_MembersInjector(
        basePresenterProvider, historyCoinPayPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryCoinPayAcitivty instance) {
    // The base-class field is set before the subclass field; each call runs get() on both
    // providers, so whether instances are shared depends on the providers' scoping.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectHistoryCoinPayPresenter(instance, historyCoinPayPresenterProvider.get());
  }

  public static void injectHistoryCoinPayPresenter(
      HistoryCoinPayAcitivty instance, HistoryCoinPayPresenter historyCoinPayPresenter) {
    // A direct assignment works because the field has package access and this class is in the same
    // package.
    instance.historyCoinPayPresenter = historyCoinPayPresenter;
  }
}
