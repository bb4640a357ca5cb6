/*
 * Makes an injector for TopUsersActivity available to components installing this module, which
 * fills its @Inject members from parent bindings.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.topuser.TopUsersActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link TopUsersActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_TopUsersActivity.TopUsersActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TopUsersActivity {

    private ActivityBuilderModule_TopUsersActivity() {}

    /**
     * Lists no modules, so every dependency must already be bound in the enclosing graph.
     */
    @Subcomponent
    public interface TopUsersActivitySubcomponent extends AndroidInjector<TopUsersActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TopUsersActivity> {
        }
    }

}
