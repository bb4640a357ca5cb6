/*
 * Creates a FollowingPresenter from the use-case provider on each get() call. create is a static
 * shortcut to the constructor.
 */
package zalroria.zalrirex.app.view.followinguser;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.FollowingUserUseCase;

public final class FollowingPresenter_Factory implements Factory<FollowingPresenter> {
  private final Provider<FollowingUserUseCase> followingUserUseCaseProvider;

  public FollowingPresenter_Factory(Provider<FollowingUserUseCase> followingUserUseCaseProvider) {
    this.followingUserUseCaseProvider = followingUserUseCaseProvider;
  }

  @Override
  public FollowingPresenter get() {
    // Builds a new presenter on every call. Nothing is cached here, so any sharing of instances
    // comes from the provider's scoping.
    return new FollowingPresenter(followingUserUseCaseProvider.get());
  }

  public static FollowingPresenter_Factory create(
      Provider<FollowingUserUseCase> followingUserUseCaseProvider) {
    return new FollowingPresenter_Factory(followingUserUseCaseProvider);
  }
}
