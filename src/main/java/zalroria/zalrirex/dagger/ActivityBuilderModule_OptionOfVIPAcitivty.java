/*
 * Registers an OptionOfVIPAcitivty injector subcomponent with components that install this module,
 * filling the activity from bindings already present in the parent graph.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.activity.OptionOfVIPAcitivty;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link OptionOfVIPAcitivty}.
 */
@Module(subcomponents = ActivityBuilderModule_OptionOfVIPAcitivty.OptionOfVIPAcitivtySubcomponent.class)
public abstract class ActivityBuilderModule_OptionOfVIPAcitivty {

    /**
     * Private: the class exists only for its annotations and is never instantiated or extended.
     */
    private ActivityBuilderModule_OptionOfVIPAcitivty() {}

    @Subcomponent
    public interface OptionOfVIPAcitivtySubcomponent extends AndroidInjector<OptionOfVIPAcitivty> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OptionOfVIPAcitivty> {
        }
    }

}
