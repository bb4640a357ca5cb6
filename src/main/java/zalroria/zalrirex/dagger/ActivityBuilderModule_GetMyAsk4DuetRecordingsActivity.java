/*
 * Once a component includes this module, Dagger generates an injector for the activity listing the
 * user's own ask-for-duet recordings, seeded with that activity.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.getmyaskduet.GetMyAsk4DuetRecordingsActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * GetMyAsk4DuetRecordingsActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_GetMyAsk4DuetRecordingsActivity.GetMyAsk4DuetRecordingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_GetMyAsk4DuetRecordingsActivity {

    /**
     * The private constructor prevents instantiation; Dagger works from annotations alone.
     */
    private ActivityBuilderModule_GetMyAsk4DuetRecordingsActivity() {}

    /**
     * Every dependency resolves through the parent component, since this subcomponent declares no
     * modules.
     */
    @Subcomponent
    public interface GetMyAsk4DuetRecordingsActivitySubcomponent extends AndroidInjector<GetMyAsk4DuetRecordingsActivity> {

        /**
         * The generated builder binds the activity with seedInstance, then build returns the
         * injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GetMyAsk4DuetRecordingsActivity> {
        }
    }

}
