/*
 * Creates a FollowerPresenter on each get() call, taking a FollowerUserUseCase from the provider
 * every time. The static create method wraps a provider in a new factory.
 */
package zalroria.zalrirex.app.view.followeruser;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.FollowerUserUseCase;

public final class FollowerPresenter_Factory implements Factory<FollowerPresenter> {
  private final Provider<FollowerUserUseCase> followerUserUseCaseProvider;

  public FollowerPresenter_Factory(Provider<FollowerUserUseCase> followerUserUseCaseProvider) {
    this.followerUserUseCaseProvider = followerUserUseCaseProvider;
  }

  @Override
  public FollowerPresenter get() {
    return new FollowerPresenter(followerUserUseCaseProvider.get());
  }

  public static FollowerPresenter_Factory create(
      Provider<FollowerUserUseCase> followerUserUseCaseProvider) {
    return new FollowerPresenter_Factory(followerUserUseCaseProvider);
  }
}
