/*
 * Dagger injector for SettingActivity. Each injectMembers call takes a BasePresenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectBasePresenter; nothing declared by
 * SettingActivity itself is injected.
 */
package zalroria.zalrirex.app.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  public SettingActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<BasePresenter> basePresenterProvider) {
    return new SettingActivity_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // get is called once per injection, so whether activities share a presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
