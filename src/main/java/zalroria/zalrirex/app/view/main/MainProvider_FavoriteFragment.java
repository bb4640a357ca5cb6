/*
 * Dagger wiring that gives FavoriteFragment its own injector subcomponent, registered through this
 * module with any parent component that includes it.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.main.song.favorite.FavoriteFragment;

@Module(subcomponents = MainProvider_FavoriteFragment.FavoriteFragmentSubcomponent.class)
public abstract class MainProvider_FavoriteFragment {
        private MainProvider_FavoriteFragment() {
        }

        @Subcomponent
        public interface FavoriteFragmentSubcomponent extends AndroidInjector<FavoriteFragment> {
            /**
             * The builder inherits its seed and build steps from AndroidInjector.Builder, which
             * takes the fragment instance.
             */
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<FavoriteFragment> {

            }

        }
    }
