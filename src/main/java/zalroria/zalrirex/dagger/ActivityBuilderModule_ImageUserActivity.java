/*
 * Lets any component that installs this module build an injector for ImageUserActivity, which
 * fills the activity's @Inject members from the parent graph.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.activity.ImageUserActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link ImageUserActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ImageUserActivity.ImageUserActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ImageUserActivity {

    /**
     * Only carries annotations and is never instantiated.
     */
    private ActivityBuilderModule_ImageUserActivity() {}

    /**
     * Lists no modules, so every injected type must come from the parent graph.
     */
    @Subcomponent
    public interface ImageUserActivitySubcomponent extends AndroidInjector<ImageUserActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImageUserActivity> {
        }
    }

}
