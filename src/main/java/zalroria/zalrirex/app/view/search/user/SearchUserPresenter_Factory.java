/*
 * Creates SearchUserPresenter instances for dependency injection. Each get call asks the provider
 * for a SearchUserUseCase and passes it to a new presenter, so no presenter is cached here; create
 * only wraps the provider.
 */
package zalroria.zalrirex.app.view.search.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.SearchUserUseCase;

public final class SearchUserPresenter_Factory implements Factory<SearchUserPresenter> {
  private final Provider<SearchUserUseCase> searchUserUseCaseProvider;

  public SearchUserPresenter_Factory(Provider<SearchUserUseCase> searchUserUseCaseProvider) {
    this.searchUserUseCaseProvider = searchUserUseCaseProvider;
  }

  @Override
  public SearchUserPresenter get() {
    return new SearchUserPresenter(searchUserUseCaseProvider.get());
  }

  public static SearchUserPresenter_Factory create(
      Provider<SearchUserUseCase> searchUserUseCaseProvider) {
    return new SearchUserPresenter_Factory(searchUserUseCaseProvider);
  }
}
