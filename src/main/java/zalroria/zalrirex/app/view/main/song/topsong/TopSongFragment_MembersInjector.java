package zalroria.zalrirex.app.view.main.song.topsong;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter on TopSongFragment. The field is package-private, so this class in
 * the same package can assign it directly.
 */
public final class TopSongFragment_MembersInjector implements MembersInjector<TopSongFragment> {
  private final Provider<TopSongPresenter> searchPresenterProvider;

  public TopSongFragment_MembersInjector(Provider<TopSongPresenter> searchPresenterProvider) {
    this.searchPresenterProvider = searchPresenterProvider;
  }

  public static MembersInjector<TopSongFragment> create(Provider<TopSongPresenter> searchPresenterProvider) {
    return new TopSongFragment_MembersInjector(searchPresenterProvider);
  }

  @Override
  public void injectMembers(TopSongFragment instance) {
    injectSearchPresenter(instance, searchPresenterProvider.get());
  }

  public static void injectSearchPresenter(TopSongFragment instance, TopSongPresenter searchPresenter) {
    instance.searchPresenter = searchPresenter;
  }
}
