package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.askduet.AskDuetActivity;
import zalroria.zalrirex.app.view.askduet.AskDuetActivityProvider;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link AskDuetActivity}. It
 * installs AskDuetActivityProvider, the module for the fragments this activity hosts.
 */
@Module(subcomponents = ActivityBuilderModule_AskDuetActivity.AskDuetActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AskDuetActivity {

    /**
     * The private constructor means the module is only read for its annotations and never
     * instantiated.
     */
    private ActivityBuilderModule_AskDuetActivity() {}

    @Subcomponent(modules = AskDuetActivityProvider.class)
    public interface AskDuetActivitySubcomponent extends AndroidInjector<AskDuetActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AskDuetActivity> {
        }
    }

}
