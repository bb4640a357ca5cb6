/*
 * Dagger members injector for DisplayImageActivity, whose only injected member is the
 * BasePresenter, set through the BaseActivity injector.
 */
package zalroria.zalrirex.app.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class DisplayImageActivity_MembersInjector implements MembersInjector<DisplayImageActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  public DisplayImageActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<DisplayImageActivity> create(
      Provider<BasePresenter> basePresenterProvider) {
    return new DisplayImageActivity_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(DisplayImageActivity instance) {
    // The provider is asked for a presenter on every injection, so its binding decides whether
    // activities share one instance.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
