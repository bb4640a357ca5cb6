/*
 * Dagger generates an injector for the follower list activity from this module once a component
 * includes it.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.followeruser.FollowerActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link FollowerActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_FollowerActivity.FollowerActivitySubcomponent.class)
public abstract class ActivityBuilderModule_FollowerActivity {

    /**
     * Never instantiated; only the annotations are read.
     */
    private ActivityBuilderModule_FollowerActivity() {}

    /**
     * All bindings come from the parent, since no modules are listed.
     */
    @Subcomponent
    public interface FollowerActivitySubcomponent extends AndroidInjector<FollowerActivity> {

        /**
         * Dagger implements this; create(activity) seeds the instance, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FollowerActivity> {
        }
    }

}
