/*
 * Fills the activity's injected fields. injectMembers takes one instance from each provider, sets
 * the base presenter through BaseActivity's injector and then sets avatarChangePresenter, which
 * stays null until this runs.
 */
package zalroria.zalrirex.app.view.avatar;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class AvatarChangeAcitivty_MembersInjector implements MembersInjector<AvatarChangeAcitivty> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<AvatarChangePresenter> avatarChangePresenterProvider;

  public AvatarChangeAcitivty_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<AvatarChangePresenter> avatarChangePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.avatarChangePresenterProvider = avatarChangePresenterProvider;
  }

  public static MembersInjector<AvatarChangeAcitivty> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<AvatarChangePresenter> avatarChangePresenterProvider) {
    return new AvatarChangeAcitivty_MembersInjector(
        basePresenterProvider, avatarChangePresenterProvider);
  }

  @Override
  public void injectMembers(AvatarChangeAcitivty instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectAvatarChangePresenter(instance, avatarChangePresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectAvatarChangePresenter(
      AvatarChangeAcitivty instance, AvatarChangePresenter avatarChangePresenter) {
    instance.avatarChangePresenter = avatarChangePresenter;
  }
}
