/*
 * Dagger reads this module from an including component and generates an injector that fills the
 * injected members of the activity listing ask-for-duet recordings.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.getaskduet.GetAsk4DuetRecordingsActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * GetAsk4DuetRecordingsActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_GetAsk4DuetRecordingsActivity.GetAsk4DuetRecordingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_GetAsk4DuetRecordingsActivity {

    /**
     * Never instantiated; only the annotations matter to Dagger.
     */
    private ActivityBuilderModule_GetAsk4DuetRecordingsActivity() {}

    /**
     * No modules are listed, so the parent component supplies every binding.
     */
    @Subcomponent
    public interface GetAsk4DuetRecordingsActivitySubcomponent extends AndroidInjector<GetAsk4DuetRecordingsActivity> {

        /**
         * Dagger implements this builder; create(activity) seeds the instance, then builds the
         * injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GetAsk4DuetRecordingsActivity> {
        }
    }

}
