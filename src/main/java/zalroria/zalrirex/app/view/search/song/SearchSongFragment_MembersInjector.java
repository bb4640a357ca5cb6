package zalroria.zalrirex.app.view.search.song;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter on SearchSongFragment. The field is package-private, so this class in
 * the same package can assign it directly.
 */
public final class SearchSongFragment_MembersInjector implements MembersInjector<SearchSongFragment> {
  private final Provider<SearchSongPresenter> searchSongPresenterProvider;

  public SearchSongFragment_MembersInjector(Provider<SearchSongPresenter> searchSongPresenterProvider) {
    this.searchSongPresenterProvider = searchSongPresenterProvider;
  }

  public static MembersInjector<SearchSongFragment> create(Provider<SearchSongPresenter> searchSongPresenterProvider) {
    return new SearchSongFragment_MembersInjector(searchSongPresenterProvider);
  }

  @Override
  public void injectMembers(SearchSongFragment instance) {
    injectSearchSongPresenter(instance, searchSongPresenterProvider.get());
  }

  public static void injectSearchSongPresenter(SearchSongFragment instance, SearchSongPresenter searchSongPresenter) {
    instance.searchSongPresenter = searchSongPresenter;
  }
}
