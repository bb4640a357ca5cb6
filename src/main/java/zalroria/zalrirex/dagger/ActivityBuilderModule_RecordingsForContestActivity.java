package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.recordingforcontest.MyRecordingsForContestActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * MyRecordingsForContestActivity}. The module takes its name from the
 * recordingsForContestActivity() method of ActivityBuilderModule.
 */
@Module(subcomponents = ActivityBuilderModule_RecordingsForContestActivity.MyRecordingsForContestActivitySubcomponent.class)
public abstract class ActivityBuilderModule_RecordingsForContestActivity {

    /**
     * The private constructor means the module is only read for its annotations and never
     * instantiated.
     */
    private ActivityBuilderModule_RecordingsForContestActivity() {}

    @Subcomponent
    public interface MyRecordingsForContestActivitySubcomponent extends AndroidInjector<MyRecordingsForContestActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyRecordingsForContestActivity> {
        }
    }

}
