/*
 * Dagger module whose subcomponent injects SongFragment; the parent component that includes this
 * module gains the subcomponent's builder.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.main.song.SongFragment;

@Module(subcomponents = MainProvider_SongFragment.SongFragmentSubcomponent.class)
public abstract class MainProvider_SongFragment {
        private MainProvider_SongFragment() {
        }

        @Subcomponent
        public interface SongFragmentSubcomponent extends AndroidInjector<SongFragment> {
            /**
             * Builder type from AndroidInjector.Builder, seeded with the SongFragment instance
             * before build.
             */
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<SongFragment> {

            }

        }
    }
