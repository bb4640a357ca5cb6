/*
 * Dagger module declaring the injector subcomponent for PlaylistFragment.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MainProvider_PlaylistFragment.PlaylistFragmentSubcomponent.class)
public abstract class MainProvider_PlaylistFragment {
        /**
         * Private constructor blocks instantiation; Dagger reads the module only through its
         * annotations.
         */
        private MainProvider_PlaylistFragment() {
        }

        @Subcomponent
        public interface PlaylistFragmentSubcomponent extends AndroidInjector<PlaylistFragment> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<PlaylistFragment> {

            }

        }
    }
