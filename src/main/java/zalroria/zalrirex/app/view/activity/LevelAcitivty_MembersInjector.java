/*
 * Injects the BasePresenter into a LevelAcitivty: injectMembers takes one from the stored provider
 * on each call and passes it to BaseActivity_MembersInjector, which sets it on the base class.
 * create is a static shortcut to the constructor.
 */
package zalroria.zalrirex.app.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class LevelAcitivty_MembersInjector implements MembersInjector<LevelAcitivty> {
  private final Provider<BasePresenter> basePresenterProvider;

  public LevelAcitivty_MembersInjector(Provider<BasePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<LevelAcitivty> create(
      Provider<BasePresenter> basePresenterProvider) {
    return new LevelAcitivty_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(LevelAcitivty instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
