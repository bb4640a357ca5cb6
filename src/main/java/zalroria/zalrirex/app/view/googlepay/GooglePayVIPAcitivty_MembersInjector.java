/*
 * Dagger member injection for GooglePayVIPAcitivty. Each injectMembers call draws one value from
 * each provider. The field declared in the base activity is filled through
 * BaseActivity_MembersInjector's static method, while this injector writes only its own field.
 */
package zalroria.zalrirex.app.view.googlepay;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

/**
 * Dagger members injector for GooglePayVIPAcitivty: the base presenter first, then
 * googlePayVIPPresenter.
 */
public final class GooglePayVIPAcitivty_MembersInjector implements MembersInjector<GooglePayVIPAcitivty> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<GooglePayVIPPresenter> googlePayVIPPresenterProvider;

  public GooglePayVIPAcitivty_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<GooglePayVIPPresenter> googlePayVIPPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.googlePayVIPPresenterProvider = googlePayVIPPresenterProvider;
  }

  public static MembersInjector<GooglePayVIPAcitivty> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<GooglePayVIPPresenter> googlePayVIPPresenterProvider) {
    return new GooglePayVIPAcitivty_MembersInjector(basePresenterProvider, googlePayVIPPresenterProvider);
  }

  @Override
  public void injectMembers(GooglePayVIPAcitivty instance) {
    // The base-class injector is reused through its static method, so this injector needs no
    // instance of it.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectGooglePayVIPPresenter(instance, googlePayVIPPresenterProvider.get());
  }

  /**
   * Writes the field directly, so googlePayVIPPresenter must not be private.
   */
  public static void injectGooglePayVIPPresenter(GooglePayVIPAcitivty instance, GooglePayVIPPresenter googlePayVIPPresenter) {
    instance.googlePayVIPPresenter = googlePayVIPPresenter;
  }
}
