/*
 * Registers an injector subcomponent for TopSongFragment, the only fragment type named in this
 * module, so any parent component including the module can build TopSongFragment injectors.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.main.song.topsong.TopSongFragment;

/**
 * The subcomponent class listed here, not the module's name, decides which fragment gets injected.
 */
@Module(subcomponents = MainProvider_SearchFragment.TopSongFragmentSubcomponent.class)
public abstract class MainProvider_SearchFragment {
        private MainProvider_SearchFragment() {
        }

        @Subcomponent
        public interface TopSongFragmentSubcomponent extends AndroidInjector<TopSongFragment> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<TopSongFragment> {

            }

        }
    }
