/*
 * A component that includes this module gets a generated injector for the friends list activity,
 * seeded with its instance.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.friendlist.FriendsListActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link FriendsListActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_FriendsListActivity.FriendsListActivitySubcomponent.class)
public abstract class ActivityBuilderModule_FriendsListActivity {

    /**
     * Blocks instantiation; Dagger reads only the annotations.
     */
    private ActivityBuilderModule_FriendsListActivity() {}

    /**
     * Without declared modules, every binding is inherited from the parent component.
     */
    @Subcomponent
    public interface FriendsListActivitySubcomponent extends AndroidInjector<FriendsListActivity> {

        /**
         * The generated builder seeds the activity, then build creates the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FriendsListActivity> {
        }
    }

}
