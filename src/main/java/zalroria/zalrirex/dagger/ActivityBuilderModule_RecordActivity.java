/*
 * Makes a RecordActivity injector available to any component installing this module, drawing its
 * dependencies from the parent graph.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.record.RecordActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link RecordActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_RecordActivity.RecordActivitySubcomponent.class)
public abstract class ActivityBuilderModule_RecordActivity {

    private ActivityBuilderModule_RecordActivity() {}

    /**
     * No modules of its own; any new dependency of RecordActivity must be bound higher up.
     */
    @Subcomponent
    public interface RecordActivitySubcomponent extends AndroidInjector<RecordActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecordActivity> {
        }
    }

}
