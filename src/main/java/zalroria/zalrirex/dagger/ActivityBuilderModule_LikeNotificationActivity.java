/*
 * Declares, for components installing this module, a subcomponent that injects
 * LikeNotificationActivity using bindings inherited from the parent graph.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.notification.LikeNotificationActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * LikeNotificationActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_LikeNotificationActivity.LikeNotificationActivitySubcomponent.class)
public abstract class ActivityBuilderModule_LikeNotificationActivity {

    private ActivityBuilderModule_LikeNotificationActivity() {}

    /**
     * Unscoped and without modules, so it adds no bindings of its own beyond the seeded activity
     * instance.
     */
    @Subcomponent
    public interface LikeNotificationActivitySubcomponent extends AndroidInjector<LikeNotificationActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LikeNotificationActivity> {
        }
    }

}
