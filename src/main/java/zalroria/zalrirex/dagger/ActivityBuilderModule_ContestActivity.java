/*
 * Dagger uses this module to generate an injector for the contest activity once a component
 * includes it.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.contest.ContestActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link ContestActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ContestActivity.ContestActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContestActivity {

    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private ActivityBuilderModule_ContestActivity() {}

    /**
     * No modules, so bindings come only from the parent component.
     */
    @Subcomponent
    public interface ContestActivitySubcomponent extends AndroidInjector<ContestActivity> {

        /**
         * create(activity) calls seedInstance and then build on this generated builder.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContestActivity> {
        }
    }

}
