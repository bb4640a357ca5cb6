/*
 * Dagger module declaring a subcomponent that injects SearchSongFragment. Its Builder, through
 * AndroidInjector.Builder, takes the fragment instance to be injected.
 */
package zalroria.zalrirex.app.view.search;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.search.song.SearchSongFragment;

@dagger.Module(subcomponents = SearchProvider_SearchSongFragment.SearchSongFragmentSubcomponent.class)
public abstract class SearchProvider_SearchSongFragment {

  /**
   * The private constructor stops instantiation, since the class serves only as a module
   * declaration.
   */
  private SearchProvider_SearchSongFragment() {}

  @Subcomponent
  public interface SearchSongFragmentSubcomponent extends AndroidInjector<SearchSongFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchSongFragment> {}
  }
}
