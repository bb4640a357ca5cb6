/*
 * Dagger reads this module from an including component and generates an injector for the duet
 * lyric editing activity, seeded with its instance.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.editlyric.EditLyricForDuetActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * EditLyricForDuetActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_EditLyricForDuetActivity.EditLyricForDuetActivitySubcomponent.class)
public abstract class ActivityBuilderModule_EditLyricForDuetActivity {

    /**
     * Never instantiated; Dagger works from the annotations.
     */
    private ActivityBuilderModule_EditLyricForDuetActivity() {}

    /**
     * No modules are listed here, so all bindings come from the parent component.
     */
    @Subcomponent
    public interface EditLyricForDuetActivitySubcomponent extends AndroidInjector<EditLyricForDuetActivity> {

        /**
         * Dagger generates this builder; create(activity) seeds the activity before building the
         * injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditLyricForDuetActivity> {
        }
    }

}
