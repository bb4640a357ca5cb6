/*
 * Once a component includes this module, Dagger generates an injector that fills the user info
 * editing activity's injected members.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.editinforuser.EditInfoUserActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * EditInfoUserActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_EditInfoUserActivity.EditInfoUserActivitySubcomponent.class)
public abstract class ActivityBuilderModule_EditInfoUserActivity {

    /**
     * Dagger never instantiates this module; only its annotations are read.
     */
    private ActivityBuilderModule_EditInfoUserActivity() {}

    /**
     * Dependencies resolve only through the parent component, as no modules are declared.
     */
    @Subcomponent
    public interface EditInfoUserActivitySubcomponent extends AndroidInjector<EditInfoUserActivity> {

        /**
         * The generated builder binds the activity through seedInstance, then build returns the
         * injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditInfoUserActivity> {
        }
    }

}
