package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.lyriceditor.LyricsEditorActivity;
import zalroria.zalrirex.app.view.lyriceditor.LyricsEditorActivityProvider;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * LyricsEditorActivity}. It installs LyricsEditorActivityProvider, the module for the fragments
 * this activity hosts.
 */
@Module(subcomponents = ActivityBuilderModule_LyricsEditorActivity.LyricsEditorActivitySubcomponent.class)
public abstract class ActivityBuilderModule_LyricsEditorActivity {

    /**
     * The private constructor means the module is only read for its annotations and never
     * instantiated.
     */
    private ActivityBuilderModule_LyricsEditorActivity() {}

    @Subcomponent(modules = LyricsEditorActivityProvider.class)
    public interface LyricsEditorActivitySubcomponent extends AndroidInjector<LyricsEditorActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LyricsEditorActivity> {
        }
    }

}
