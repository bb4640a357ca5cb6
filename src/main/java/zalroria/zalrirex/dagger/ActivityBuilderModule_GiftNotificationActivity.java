/*
 * When a component includes this module, Dagger generates an injector that fills the gift
 * notification activity's injected members.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.notification.GiftNotificationActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * GiftNotificationActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_GiftNotificationActivity.GiftNotificationActivitySubcomponent.class)
public abstract class ActivityBuilderModule_GiftNotificationActivity {

    /**
     * Dagger never instantiates this module; it reads only the annotations.
     */
    private ActivityBuilderModule_GiftNotificationActivity() {}

    /**
     * No modules are declared, so all bindings come from the parent component.
     */
    @Subcomponent
    public interface GiftNotificationActivitySubcomponent extends AndroidInjector<GiftNotificationActivity> {

        /**
         * create(activity) seeds the activity instance, then build produces the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GiftNotificationActivity> {
        }
    }

}
