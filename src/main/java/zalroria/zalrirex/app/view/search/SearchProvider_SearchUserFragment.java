/*
 * Dagger module declaring a subcomponent that injects SearchUserFragment. Its Builder, through
 * AndroidInjector.Builder, takes the fragment instance to be injected.
 */
package zalroria.zalrirex.app.view.search;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.search.user.SearchUserFragment;

@dagger.Module(subcomponents = SearchProvider_SearchUserFragment.SearchUserFragmentSubcomponent.class)
public abstract class SearchProvider_SearchUserFragment {

  /**
   * The private constructor stops instantiation, since the class serves only as a module
   * declaration.
   */
  private SearchProvider_SearchUserFragment() {}

  @Subcomponent
  public interface SearchUserFragmentSubcomponent extends AndroidInjector<SearchUserFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchUserFragment> {}
  }
}
