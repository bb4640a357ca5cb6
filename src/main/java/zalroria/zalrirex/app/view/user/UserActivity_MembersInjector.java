/*
 * Dagger members injector that fills UserActivity's injected fields from four providers. create
 * and the constructor only store the providers. injectMembers takes one instance from each
 * provider when it is called. It sets the base presenter and the two fragment injectors through
 * the superclass injectors first, then the user presenter. injectUserPresenter can also be called
 * on its own.
 */
package zalroria.zalrirex.app.view.user;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity_MembersInjector;

public final class UserActivity_MembersInjector
    implements MembersInjector<UserActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  public UserActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<UserPresenter> userPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<UserActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<UserPresenter> userPresenterProvider) {
    return new UserActivity_MembersInjector(basePresenterProvider,
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider,
        userPresenterProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(
        instance, basePresenterProvider.get());
    HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectUserPresenter(instance, userPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires userPresenter to stay non-private
   * and in this package.
   */
  public static void injectUserPresenter(
      UserActivity instance, UserPresenter userPresenter) {
    instance.userPresenter = userPresenter;
  }
}
