/*
 * Fills the injected fields of ChooseTypeRecordingActivity from three Dagger providers, and every
 * one of those fields is declared in its base activities. The providers are stored at construction
 * and asked for values only inside injectMembers. Each injection therefore gets whatever the
 * providers return at that moment. The values are handed to the static setters of the base
 * activities' injectors rather than assigned here.
 */
package zalroria.zalrirex.app.view.choosetype;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity_MembersInjector;

public final class ChooseTypeRecordingActivity_MembersInjector implements MembersInjector<ChooseTypeRecordingActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
  supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
  frameworkFragmentInjectorProvider;

  public ChooseTypeRecordingActivity_MembersInjector(
          Provider<BasePresenter> basePresenterProvider,
          Provider<DispatchingAndroidInjector<Fragment>>
                  supportFragmentInjectorProvider,
          Provider<DispatchingAndroidInjector<android.app.Fragment>>
                  frameworkFragmentInjectorProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static factory that has the same effect as calling the constructor.
   */
  public static MembersInjector<ChooseTypeRecordingActivity> create(
          Provider<BasePresenter> basePresenterProvider,
          Provider<DispatchingAndroidInjector<Fragment>>
                  supportFragmentInjectorProvider,
          Provider<DispatchingAndroidInjector<android.app.Fragment>>
                  frameworkFragmentInjectorProvider) {
    return new ChooseTypeRecordingActivity_MembersInjector(
            basePresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);}

  @Override
  public void injectMembers(ChooseTypeRecordingActivity instance) {
    // Sets the presenter first, then the support and framework fragment injectors. Each get() runs
    // once per call, so injecting twice asks every provider twice.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());}

}
