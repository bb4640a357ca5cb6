package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity;
import zalroria.zalrirex.app.view.editrecording.EditRecordingProvider;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * EditRecordingActivity}. It installs EditRecordingProvider, the module for the fragments this
 * activity hosts.
 */
@Module(subcomponents = ActivityBuilderModule_EditRecordingActivity.EditRecordingActivitySubcomponent.class)
public abstract class ActivityBuilderModule_EditRecordingActivity {

    /**
     * The private constructor means the module is only read for its annotations and never
     * instantiated.
     */
    private ActivityBuilderModule_EditRecordingActivity() {}

    @Subcomponent(modules = EditRecordingProvider.class)
    public interface EditRecordingActivitySubcomponent extends AndroidInjector<EditRecordingActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditRecordingActivity> {
        }
    }

}
