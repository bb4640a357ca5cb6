package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.search.SearchAcitivity;
import zalroria.zalrirex.app.view.search.SearchProvider;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link SearchAcitivity}. It
 * installs SearchProvider, the module for the fragments this activity hosts.
 */
@Module(subcomponents = ActivityBuilderModule_SearchAcitivity.SearchAcitivitySubcomponent.class)
public abstract class ActivityBuilderModule_SearchAcitivity {

    /**
     * The private constructor means the module is only read for its annotations and never
     * instantiated.
     */
    private ActivityBuilderModule_SearchAcitivity() {}

    @Subcomponent(modules = SearchProvider.class)
    public interface SearchAcitivitySubcomponent extends AndroidInjector<SearchAcitivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchAcitivity> {
        }
    }

}
