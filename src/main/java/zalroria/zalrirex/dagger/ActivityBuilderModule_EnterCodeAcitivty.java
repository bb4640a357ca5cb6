/*
 * A component that includes this module gets a generated injector for the code entry activity,
 * filling that activity's injected members.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.entercode.EnterCodeAcitivty;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link EnterCodeAcitivty}.
 */
@Module(subcomponents = ActivityBuilderModule_EnterCodeAcitivty.EnterCodeAcitivtySubcomponent.class)
public abstract class ActivityBuilderModule_EnterCodeAcitivty {

    /**
     * Prevents instantiation; Dagger uses only the annotations.
     */
    private ActivityBuilderModule_EnterCodeAcitivty() {}

    /**
     * Without its own modules, this subcomponent takes every binding from its parent.
     */
    @Subcomponent
    public interface EnterCodeAcitivtySubcomponent extends AndroidInjector<EnterCodeAcitivty> {

        /**
         * create(activity) seeds the instance, then build produces the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnterCodeAcitivty> {
        }
    }

}
