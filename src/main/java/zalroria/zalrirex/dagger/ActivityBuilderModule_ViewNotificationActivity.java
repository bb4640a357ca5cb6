/*
 * Adds a ViewNotificationActivity injector subcomponent to components that install this module,
 * filling the activity's @Inject fields from parent-graph bindings.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.notification.ViewNotificationActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * ViewNotificationActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ViewNotificationActivity.ViewNotificationActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ViewNotificationActivity {

    private ActivityBuilderModule_ViewNotificationActivity() {}

    /**
     * Without its own modules, a field the parent cannot satisfy is reported when the graph is
     * compiled.
     */
    @Subcomponent
    public interface ViewNotificationActivitySubcomponent extends AndroidInjector<ViewNotificationActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ViewNotificationActivity> {
        }
    }

}
