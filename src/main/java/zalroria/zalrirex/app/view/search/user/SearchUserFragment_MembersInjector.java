/*
 * Sets the fragment's injected presenter field. injectMembers takes one presenter from the
 * provider and assigns it through the static helper, which callers can also use with a presenter
 * they already hold. create only wraps the provider.
 */
package zalroria.zalrirex.app.view.search.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserFragment_MembersInjector
    implements MembersInjector<SearchUserFragment> {
  private final Provider<SearchUserPresenter> searchUserPresenterProvider;

  public SearchUserFragment_MembersInjector(
      Provider<SearchUserPresenter> searchUserPresenterProvider) {
    this.searchUserPresenterProvider = searchUserPresenterProvider;
  }

  public static MembersInjector<SearchUserFragment> create(
      Provider<SearchUserPresenter> searchUserPresenterProvider) {
    return new SearchUserFragment_MembersInjector(searchUserPresenterProvider);
  }

  @Override
  public void injectMembers(SearchUserFragment instance) {
    // Calls the provider on each injection, so whether instances are shared depends on the
    // provider.
    injectSearchUserPresenter(instance, searchUserPresenterProvider.get());
  }

  public static void injectSearchUserPresenter(
      SearchUserFragment instance, SearchUserPresenter searchUserPresenter) {
    instance.searchUserPresenter = searchUserPresenter;
  }
}
