/*
 * Including this module lets Dagger generate an injector for the image display activity, seeded
 * with the activity instance.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.activity.DisplayImageActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * DisplayImageActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_DisplayImageActivity.DisplayImageActivitySubcomponent.class)
public abstract class ActivityBuilderModule_DisplayImageActivity {

    /**
     * The private constructor stops instantiation; Dagger needs the annotations alone.
     */
    private ActivityBuilderModule_DisplayImageActivity() {}

    /**
     * With no modules listed, every binding is inherited from the parent component.
     */
    @Subcomponent
    public interface DisplayImageActivitySubcomponent extends AndroidInjector<DisplayImageActivity> {

        /**
         * Dagger implements this builder; create(activity) seeds the instance, then builds the
         * injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DisplayImageActivity> {
        }
    }

}
