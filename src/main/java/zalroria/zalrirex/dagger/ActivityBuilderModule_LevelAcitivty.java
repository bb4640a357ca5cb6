/*
 * Makes a LevelAcitivty injector available to components that install this module; it injects the
 * activity from the parent graph's bindings.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.activity.LevelAcitivty;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link LevelAcitivty}.
 */
@Module(subcomponents = ActivityBuilderModule_LevelAcitivty.LevelAcitivtySubcomponent.class)
public abstract class ActivityBuilderModule_LevelAcitivty {

    /**
     * Private so nothing subclasses or creates it; only its annotations matter.
     */
    private ActivityBuilderModule_LevelAcitivty() {}

    @Subcomponent
    public interface LevelAcitivtySubcomponent extends AndroidInjector<LevelAcitivty> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LevelAcitivty> {
        }
    }

}
