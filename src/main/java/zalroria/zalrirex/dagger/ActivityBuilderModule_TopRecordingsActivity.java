/*
 * Declares a TopRecordingsActivity injector subcomponent for any component that installs this
 * module; the activity's dependencies come from the parent graph.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.topRecording.TopRecordingsActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * TopRecordingsActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_TopRecordingsActivity.TopRecordingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TopRecordingsActivity {

    private ActivityBuilderModule_TopRecordingsActivity() {}

    @Subcomponent
    public interface TopRecordingsActivitySubcomponent extends AndroidInjector<TopRecordingsActivity> {

        /**
         * The inherited create(activity) binds the activity via seedInstance before calling
         * build().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TopRecordingsActivity> {
        }
    }

}
