/*
 * Fills SearchAcitivity's injected fields from four providers. injectMembers sets the base
 * presenter, then the support and framework fragment injectors, and finally searchPresenter,
 * asking each provider for a value at that moment. The static injectSearchPresenter lets a caller
 * set that one field alone, and create builds the injector.
 */
package zalroria.zalrirex.app.view.search;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity_MembersInjector;

public final class SearchAcitivity_MembersInjector implements MembersInjector<SearchAcitivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public SearchAcitivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SearchPresenter> searchPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.searchPresenterProvider = searchPresenterProvider;
  }

  public static MembersInjector<SearchAcitivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SearchPresenter> searchPresenterProvider) {
    return new SearchAcitivity_MembersInjector(
        basePresenterProvider,
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        searchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchAcitivity instance) {
    // Fields of the parent activity types are filled before this class's own. initActivity needs
    // searchPresenter to be set before it calls setView.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    HasFragmentInjectorActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    HasFragmentInjectorActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectSearchPresenter(instance, searchPresenterProvider.get());
  }

  public static void injectSearchPresenter(
      SearchAcitivity instance, SearchPresenter searchPresenter) {
    // Writes the package-private field directly, which works only because this class shares the
    // activity's package.
    instance.searchPresenter = searchPresenter;
  }
}
