/*
 * Dagger members injector that fills the injected fields of EnterCodeAcitivty. `injectMembers`
 * takes one value from each provider. Whether that value is a new instance depends on how the
 * provider is scoped.
 */
package zalroria.zalrirex.app.view.entercode;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class EnterCodeAcitivty_MembersInjector implements MembersInjector<EnterCodeAcitivty> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<EnterCodePresenter> enterCodePresenterProvider;

  public EnterCodeAcitivty_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<EnterCodePresenter> enterCodePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.enterCodePresenterProvider = enterCodePresenterProvider;
  }

  public static MembersInjector<EnterCodeAcitivty> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<EnterCodePresenter> enterCodePresenterProvider) {
    return new EnterCodeAcitivty_MembersInjector(basePresenterProvider, enterCodePresenterProvider);
  }

  @Override
  public void injectMembers(EnterCodeAcitivty instance) {
    // The base activity's presenter is set first through the base injector, then the field
    // declared on this screen.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectEnterCodePresenter(instance, enterCodePresenterProvider.get());
  }

  /**
   * Static so that the generated component can set the package-private field directly, without
   * building an injector.
   */
  public static void injectEnterCodePresenter(
      EnterCodeAcitivty instance, EnterCodePresenter enterCodePresenter) {
    instance.enterCodePresenter = enterCodePresenter;
  }
}
