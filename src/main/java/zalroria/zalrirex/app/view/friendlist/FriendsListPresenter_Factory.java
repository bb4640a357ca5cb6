/*
 * Dagger factory that builds a FriendsListPresenter from the following-users and search-user use
 * cases. Each get() asks both providers for a use case and constructs a new presenter. Whether
 * instances are shared therefore depends on the providers and their scope, not on this class.
 */
package zalroria.zalrirex.app.view.friendlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.FollowingUserUseCase;
import zalroria.zalrirex.domain.session.SearchUserUseCase;

public final class FriendsListPresenter_Factory implements Factory<FriendsListPresenter> {
  private final Provider<FollowingUserUseCase> followingUserUseCaseProvider;

  private final Provider<SearchUserUseCase> searchUserUseCaseProvider;

  public FriendsListPresenter_Factory(
      Provider<FollowingUserUseCase> followingUserUseCaseProvider,
      Provider<SearchUserUseCase> searchUserUseCaseProvider) {
    this.followingUserUseCaseProvider = followingUserUseCaseProvider;
    this.searchUserUseCaseProvider = searchUserUseCaseProvider;
  }

  @Override
  public FriendsListPresenter get() {
    return new FriendsListPresenter(followingUserUseCaseProvider.get(), searchUserUseCaseProvider.get());
  }

  public static FriendsListPresenter_Factory create(
      Provider<FollowingUserUseCase> followingUserUseCaseProvider,
      Provider<SearchUserUseCase> searchUserUseCaseProvider) {
    return new FriendsListPresenter_Factory(followingUserUseCaseProvider, searchUserUseCaseProvider);
  }
}
