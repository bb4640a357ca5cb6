/*
 * Gives any component that installs this module an injector for OtherAppsActivity, which fills the
 * activity's @Inject members from the parent graph.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.otherapp.OtherAppsActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link OtherAppsActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_OtherAppsActivity.OtherAppsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_OtherAppsActivity {

    private ActivityBuilderModule_OtherAppsActivity() {}

    /**
     * Lists no modules, so it relies entirely on inherited bindings plus the seeded activity.
     */
    @Subcomponent
    public interface OtherAppsActivitySubcomponent extends AndroidInjector<OtherAppsActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OtherAppsActivity> {
        }
    }

}
