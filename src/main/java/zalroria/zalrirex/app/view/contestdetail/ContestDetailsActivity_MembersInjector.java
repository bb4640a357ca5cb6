/*
 * Fills the injected fields of a ContestDetailsActivity from four Dagger providers. The providers
 * are captured once, at construction or through create, and each call to injectMembers asks every
 * provider for a value and passes it to a setter. The base presenter and the two fragment
 * injectors are set through the helpers of the parent classes' injectors. The contest presenter is
 * set last, through this class's own static setter, so the activity's inherited fields are filled
 * before its own.
 */
package zalroria.zalrirex.app.view.contestdetail;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity_MembersInjector;

public final class ContestDetailsActivity_MembersInjector
    implements MembersInjector<ContestDetailsActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ContestDetailsAPresenter> contestDetailsAPresenterProvider;

  public ContestDetailsActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ContestDetailsAPresenter> contestDetailsAPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.contestDetailsAPresenterProvider = contestDetailsAPresenterProvider;
  }

  public static MembersInjector<ContestDetailsActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ContestDetailsAPresenter> contestDetailsAPresenterProvider) {
    return new ContestDetailsActivity_MembersInjector(
        basePresenterProvider,
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        contestDetailsAPresenterProvider);
  }

  /**
   * Calls get on each provider once per injection, so whether the activity receives a shared
   * object or a new one depends on how each provider is bound.
   */
  @Override
  public void injectMembers(ContestDetailsActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectContestDetailsAPresenter(instance, contestDetailsAPresenterProvider.get());
  }

  /**
   * Writes the field directly, so contestDetailsAPresenter must stay visible from this package.
   * injectMembers uses this setter last, and it can also be called alone to set just this field.
   */
  public static void injectContestDetailsAPresenter(
      ContestDetailsActivity instance, ContestDetailsAPresenter contestDetailsAPresenter) {
    instance.contestDetailsAPresenter = contestDetailsAPresenter;
  }
}
