/*
 * When a component includes this module, Dagger generates an injector for the comment notification
 * activity that fills its injected members.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.notification.CommentNotificationActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * CommentNotificationActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_CommentNotificationActivity.CommentNotificationActivitySubcomponent.class)
public abstract class ActivityBuilderModule_CommentNotificationActivity {

    /**
     * Dagger never creates this module; its annotations are all that is used.
     */
    private ActivityBuilderModule_CommentNotificationActivity() {}

    /**
     * Every dependency is resolved from the parent component, since no modules are listed.
     */
    @Subcomponent
    public interface CommentNotificationActivitySubcomponent extends AndroidInjector<CommentNotificationActivity> {

        /**
         * The generated builder seeds the activity instance, then build creates the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommentNotificationActivity> {
        }
    }

}
