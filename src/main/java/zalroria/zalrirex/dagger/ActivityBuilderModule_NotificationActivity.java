/*
 * Lets components that install this module create a subcomponent injecting NotificationActivity,
 * whose @Inject members come from the parent graph's bindings.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.notification.NotificationActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * NotificationActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_NotificationActivity.NotificationActivitySubcomponent.class)
public abstract class ActivityBuilderModule_NotificationActivity {

    private ActivityBuilderModule_NotificationActivity() {}

    @Subcomponent
    public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {

        /**
         * The inherited create(activity) seeds the instance and then builds, so the activity is
         * bound inside this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationActivity> {
        }
    }

}
