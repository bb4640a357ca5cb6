/*
 * Fills MobileCardFragment's injected presenter field. injectMembers asks the provider for a
 * MobileCardPresenter and assigns it through the static injectMobileCardPresenter, which other
 * code can also call directly.
 */
package zalroria.zalrirex.app.view.wallet.mobilecard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileCardFragment_MembersInjector implements MembersInjector<MobileCardFragment> {
  private final Provider<MobileCardPresenter> mobileCardPresenterProvider;

  public MobileCardFragment_MembersInjector(Provider<MobileCardPresenter> mobileCardPresenterProvider) {
    this.mobileCardPresenterProvider = mobileCardPresenterProvider;
  }

  public static MembersInjector<MobileCardFragment> create(Provider<MobileCardPresenter> mobileCardPresenterProvider) {
    return new MobileCardFragment_MembersInjector(mobileCardPresenterProvider);
  }

  @Override
  public void injectMembers(MobileCardFragment instance) {
    // get runs on every injection, so whether two fragments share one presenter depends on the
    // provider's scope.
    injectMobileCardPresenter(instance, mobileCardPresenterProvider.get());
  }

  public static void injectMobileCardPresenter(MobileCardFragment instance, MobileCardPresenter mobileCardPresenter) {
    instance.mobileCardPresenter = mobileCardPresenter;
  }
}
