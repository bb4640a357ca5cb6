/*
 * A component that includes this module gets a Dagger-generated injector for the notification
 * click handling activity, which fills that activity's injected members.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.handleclicknoti.HandleClickNotificationActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * HandleClickNotificationActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_HandleClickNotificationActivity.HandleClickNotificationActivitySubcomponent.class)
public abstract class ActivityBuilderModule_HandleClickNotificationActivity {

    /**
     * Never instantiated; Dagger reads the annotations alone.
     */
    private ActivityBuilderModule_HandleClickNotificationActivity() {}

    /**
     * No modules are declared here, so the parent component supplies every dependency.
     */
    @Subcomponent
    public interface HandleClickNotificationActivitySubcomponent extends AndroidInjector<HandleClickNotificationActivity> {

        /**
         * Dagger generates this builder; create(activity) seeds the activity before building the
         * injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HandleClickNotificationActivity> {
        }
    }

}
