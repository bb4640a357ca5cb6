package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.player.PlayerActivity;
import zalroria.zalrirex.app.view.player.PlayerProvider;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link PlayerActivity}. The
 * module takes its name from the onlineRecordingActivity() method of ActivityBuilderModule. It
 * installs PlayerProvider, the module for the fragments this activity hosts.
 */
@Module(subcomponents = ActivityBuilderModule_OnlineRecordingActivity.PlayerActivitySubcomponent.class)
public abstract class ActivityBuilderModule_OnlineRecordingActivity {

    /**
     * The private constructor means the module is only read for its annotations and never
     * instantiated.
     */
    private ActivityBuilderModule_OnlineRecordingActivity() {}

    @Subcomponent(modules = PlayerProvider.class)
    public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlayerActivity> {
        }
    }

}
