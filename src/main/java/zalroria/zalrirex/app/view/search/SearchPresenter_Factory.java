/*
 * Builds a new SearchPresenter on every get() call, taking a use case from the provider at that
 * moment. create is the static way to obtain the factory itself.
 */
package zalroria.zalrirex.app.view.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.SearchSuggestUseCase;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchSuggestUseCase> searchSuggestUseCaseProvider;

  public SearchPresenter_Factory(
      Provider<SearchSuggestUseCase> searchSuggestUseCaseProvider) {
    this.searchSuggestUseCaseProvider = searchSuggestUseCaseProvider;
  }

  @Override
  public SearchPresenter get() {
    return new SearchPresenter(searchSuggestUseCaseProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<SearchSuggestUseCase> searchSuggestUseCaseProvider) {
    return new SearchPresenter_Factory(searchSuggestUseCaseProvider);
  }
}
