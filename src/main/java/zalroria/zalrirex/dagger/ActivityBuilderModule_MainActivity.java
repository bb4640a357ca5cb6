package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.MainProvider;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link MainActivity}. It
 * installs MainProvider, the module for the fragments this activity hosts.
 */
@Module(subcomponents = ActivityBuilderModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilderModule_MainActivity {

    /**
     * The private constructor means the module is only read for its annotations and never
     * instantiated.
     */
    private ActivityBuilderModule_MainActivity() {}

    @Subcomponent(modules = MainProvider.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }

}
