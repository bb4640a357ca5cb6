/*
 * Including this module gives the recording-type activity its own injection scope, where fragment
 * bindings from the provider module sit beside the bindings inherited from the parent component.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivityProvider;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * ChooseTypeRecordingActivity}. It installs ChooseTypeRecordingActivityProvider, the module for the
 * fragments this activity hosts.
 */
@Module(subcomponents = ActivityBuilderModule_ChooseTypeRecordingActivity.ChooseTypeRecordingActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ChooseTypeRecordingActivity {

    /**
     * Never instantiated; only the annotations matter to Dagger.
     */
    private ActivityBuilderModule_ChooseTypeRecordingActivity() {}

    /**
     * Bindings from ChooseTypeRecordingActivityProvider are visible only inside this subcomponent
     * and its children, not in the parent component.
     */
    @Subcomponent(modules = ChooseTypeRecordingActivityProvider.class)
    public interface ChooseTypeRecordingActivitySubcomponent extends AndroidInjector<ChooseTypeRecordingActivity> {

        /**
         * Dagger generates this builder; create(activity) seeds the activity, so the provider
         * module's bindings can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChooseTypeRecordingActivity> {
        }
    }

}
