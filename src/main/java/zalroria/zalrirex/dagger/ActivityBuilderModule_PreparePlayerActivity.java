/*
 * Declares a PreparePlayerActivity injector subcomponent for components that install this module;
 * the activity's @Inject fields are filled from parent-graph bindings.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.prepare.PreparePlayerActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * PreparePlayerActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_PreparePlayerActivity.PreparePlayerActivitySubcomponent.class)
public abstract class ActivityBuilderModule_PreparePlayerActivity {

    private ActivityBuilderModule_PreparePlayerActivity() {}

    @Subcomponent
    public interface PreparePlayerActivitySubcomponent extends AndroidInjector<PreparePlayerActivity> {

        /**
         * Via AndroidInjector.Builder, create(activity) binds the activity with seedInstance and
         * then calls build() to return this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PreparePlayerActivity> {
        }
    }

}
