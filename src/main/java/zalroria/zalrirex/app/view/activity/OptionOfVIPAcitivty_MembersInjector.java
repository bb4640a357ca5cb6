/*
 * A Dagger members injector for OptionOfVIPAcitivty whose only work is filling the inherited
 * BaseActivity presenter. It delegates to BaseActivity's injector, passing a value taken from the
 * supplied provider.
 */
package zalroria.zalrirex.app.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class OptionOfVIPAcitivty_MembersInjector
    implements MembersInjector<OptionOfVIPAcitivty> {
  private final Provider<BasePresenter> basePresenterProvider;

  public OptionOfVIPAcitivty_MembersInjector(Provider<BasePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<OptionOfVIPAcitivty> create(
      Provider<BasePresenter> basePresenterProvider) {
    return new OptionOfVIPAcitivty_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(OptionOfVIPAcitivty instance) {
    // The provider is queried on each injection, so whether activities share one presenter depends
    // on how that provider is scoped.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
