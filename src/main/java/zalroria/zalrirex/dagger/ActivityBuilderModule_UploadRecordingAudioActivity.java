/*
 * Registers a subcomponent that injects UploadRecordingAudioActivity with any component installing
 * this module; the activity's @Inject members are filled from the parent graph's bindings.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingAudioActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * UploadRecordingAudioActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_UploadRecordingAudioActivity.UploadRecordingAudioActivitySubcomponent.class)
public abstract class ActivityBuilderModule_UploadRecordingAudioActivity {

    private ActivityBuilderModule_UploadRecordingAudioActivity() {}

    /**
     * No modules or scope of its own; beyond the seeded activity it adds no bindings.
     */
    @Subcomponent
    public interface UploadRecordingAudioActivitySubcomponent extends AndroidInjector<UploadRecordingAudioActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadRecordingAudioActivity> {
        }
    }

}
