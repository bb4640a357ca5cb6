/*
 * Injects into a FollowerActivity, first the base presenter declared on BaseActivity and then the
 * activity's own followerPresenter. Each injection takes a fresh value from each provider.
 */
package zalroria.zalrirex.app.view.followeruser;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class FollowerActivity_MembersInjector implements MembersInjector<FollowerActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<FollowerPresenter> followerPresenterProvider;

  public FollowerActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<FollowerPresenter> followerPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.followerPresenterProvider = followerPresenterProvider;
  }

  public static MembersInjector<FollowerActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<FollowerPresenter> followerPresenterProvider) {
    return new FollowerActivity_MembersInjector(basePresenterProvider, followerPresenterProvider);
  }

  @Override
  public void injectMembers(FollowerActivity instance) {
    // The base class field is set before this class's field, and both providers are called on
    // every injectMembers.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectFollowerPresenter(instance, followerPresenterProvider.get());
  }

  /**
   * Writes directly to followerPresenter, so that field has to stay non-private and in this
   * package.
   */
  public static void injectFollowerPresenter(
      FollowerActivity instance, FollowerPresenter followerPresenter) {
    instance.followerPresenter = followerPresenter;
  }
}
