/*
 * Including this module makes Dagger generate an injector that fills the following list activity's
 * injected members.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.followinguser.FollowingActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link FollowingActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_FollowingActivity.FollowingActivitySubcomponent.class)
public abstract class ActivityBuilderModule_FollowingActivity {

    /**
     * Dagger needs the annotations only, never an instance of this module.
     */
    private ActivityBuilderModule_FollowingActivity() {}

    /**
     * No modules here, so dependencies resolve from the parent component.
     */
    @Subcomponent
    public interface FollowingActivitySubcomponent extends AndroidInjector<FollowingActivity> {

        /**
         * create(activity) calls seedInstance, then build, on this generated builder.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FollowingActivity> {
        }
    }

}
