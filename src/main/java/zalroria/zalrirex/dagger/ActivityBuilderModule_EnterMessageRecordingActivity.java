/*
 * When a component includes this module, Dagger generates an injector for the recording message
 * activity, seeded with that activity instance.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.entermessage.EnterMessageRecordingActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * EnterMessageRecordingActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_EnterMessageRecordingActivity.EnterMessageRecordingActivitySubcomponent.class)
public abstract class ActivityBuilderModule_EnterMessageRecordingActivity {

    /**
     * Dagger never creates an instance; the annotations alone drive code generation.
     */
    private ActivityBuilderModule_EnterMessageRecordingActivity() {}

    /**
     * No modules are declared, so every dependency is resolved from the parent component.
     */
    @Subcomponent
    public interface EnterMessageRecordingActivitySubcomponent extends AndroidInjector<EnterMessageRecordingActivity> {

        /**
         * The generated builder binds the activity via seedInstance, then build returns the
         * injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnterMessageRecordingActivity> {
        }
    }

}
