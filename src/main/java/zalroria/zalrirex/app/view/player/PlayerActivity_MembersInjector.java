/*
 * Dagger member injector for PlayerActivity: it holds one Provider per injected member.
 * injectMembers pulls a value from each provider and writes it into the activity. It sets the
 * inherited base presenter and both fragment injectors first, through the supertype injectors'
 * static helpers, and then playerPresenter.
 */
package zalroria.zalrirex.app.view.player;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity_MembersInjector;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<PlayerPresenter> playerPresenterProvider;

  public PlayerActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PlayerPresenter> playerPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.playerPresenterProvider = playerPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor. It keeps the providers and
   * fetches nothing until injectMembers runs.
   */
  public static MembersInjector<PlayerActivity> create(Provider<BasePresenter> basePresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PlayerPresenter> playerPresenterProvider) {
    return new PlayerActivity_MembersInjector(basePresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, playerPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // Supertype members are set before the subclass member, so playerPresenter is assigned last.
    // Every get() call happens again on each injection.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPlayerPresenter(instance, playerPresenterProvider.get());
  }

  /**
   * Writes the field directly, so playerPresenter on PlayerActivity must not be private. It can
   * also be called on its own to set only this member.
   */
  public static void injectPlayerPresenter(PlayerActivity instance,
      PlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }
}
