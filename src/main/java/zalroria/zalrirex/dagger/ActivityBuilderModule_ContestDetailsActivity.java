package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.contestdetail.ContestDetailProvider;
import zalroria.zalrirex.app.view.contestdetail.ContestDetailsActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * ContestDetailsActivity}. It installs ContestDetailProvider, the module for the fragments this
 * activity hosts.
 */
@Module(subcomponents = ActivityBuilderModule_ContestDetailsActivity.ContestDetailsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContestDetailsActivity {

    /**
     * The private constructor means the module is only read for its annotations and never
     * instantiated.
     */
    private ActivityBuilderModule_ContestDetailsActivity() {}

    @Subcomponent(modules = ContestDetailProvider.class)
    public interface ContestDetailsActivitySubcomponent extends AndroidInjector<ContestDetailsActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContestDetailsActivity> {
        }
    }

}
