package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.app.view.user.UserProvider;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link UserActivity}. It
 * installs UserProvider, the module for the fragments this activity hosts.
 */
@Module(subcomponents = ActivityBuilderModule_UserActivity.UserActivitySubcomponent.class)
public abstract class ActivityBuilderModule_UserActivity {

    /**
     * The private constructor means the module is only read for its annotations and never
     * instantiated.
     */
    private ActivityBuilderModule_UserActivity() {}

    @Subcomponent(modules = UserProvider.class)
    public interface UserActivitySubcomponent extends AndroidInjector<UserActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserActivity> {
        }
    }

}
