/*
 * Gives any component installing this module an injector subcomponent for ZalrirexWebActivity,
 * which is filled from bindings inherited from the parent graph.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.activity.ZalrirexWebActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link ZalrirexWebActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ZalrirexWebActivity.ZalrirexWebActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ZalrirexWebActivity {

    /**
     * Private: the class is used only for its annotations.
     */
    private ActivityBuilderModule_ZalrirexWebActivity() {}

    @Subcomponent
    public interface ZalrirexWebActivitySubcomponent extends AndroidInjector<ZalrirexWebActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ZalrirexWebActivity> {
        }
    }

}
