/*
 * Lets components that install this module build an injector for UploadRecordingVideoActivity,
 * drawing every dependency of the activity from the enclosing graph.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.uploadrecording.UploadRecordingVideoActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * UploadRecordingVideoActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_UploadRecordingVideoActivity.UploadRecordingVideoActivitySubcomponent.class)
public abstract class ActivityBuilderModule_UploadRecordingVideoActivity {

    private ActivityBuilderModule_UploadRecordingVideoActivity() {}

    @Subcomponent
    public interface UploadRecordingVideoActivitySubcomponent extends AndroidInjector<UploadRecordingVideoActivity> {

        /**
         * AndroidInjector.Builder's create(activity) seeds the instance with seedInstance, then
         * build() returns this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadRecordingVideoActivity> {
        }
    }

}
