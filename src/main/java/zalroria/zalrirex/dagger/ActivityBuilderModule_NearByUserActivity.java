/*
 * Adds a NearByUserActivity injector subcomponent to any component that installs this module; it
 * draws every dependency from the enclosing graph.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.nearby.NearByUserActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link NearByUserActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_NearByUserActivity.NearByUserActivitySubcomponent.class)
public abstract class ActivityBuilderModule_NearByUserActivity {

    private ActivityBuilderModule_NearByUserActivity() {}

    /**
     * No modules here, so a missing binding for one of the activity's fields fails compilation.
     */
    @Subcomponent
    public interface NearByUserActivitySubcomponent extends AndroidInjector<NearByUserActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NearByUserActivity> {
        }
    }

}
