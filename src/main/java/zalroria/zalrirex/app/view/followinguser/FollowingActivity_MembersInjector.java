/*
 * Fills a FollowingActivity's injected fields. The base presenter is set through
 * BaseActivity_MembersInjector and the FollowingPresenter is set directly. Each injectMembers call
 * takes a fresh get() from both providers, so whether instances are shared depends on how those
 * providers are scoped.
 */
package zalroria.zalrirex.app.view.followinguser;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class FollowingActivity_MembersInjector implements MembersInjector<FollowingActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<FollowingPresenter> followingPresenterProvider;

  public FollowingActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider,
      Provider<FollowingPresenter> followingPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.followingPresenterProvider = followingPresenterProvider;
  }

  public static MembersInjector<FollowingActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<FollowingPresenter> followingPresenterProvider) {
    return new FollowingActivity_MembersInjector(basePresenterProvider, followingPresenterProvider);
  }

  @Override
  public void injectMembers(FollowingActivity instance) {
    // The base class field is filled first, then the subclass field.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectFollowingPresenter(instance, followingPresenterProvider.get());
  }

  public static void injectFollowingPresenter(
      FollowingActivity instance, FollowingPresenter followingPresenter) {
    // Writes the field directly, so followingPresenter must not be private.
    instance.followingPresenter = followingPresenter;
  }
}
