/*
 * Declares the Dagger injector subcomponent for TrendRecordingsFragment and registers it, through
 * this module, as a child of whichever component includes the module.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.main.trend.TrendRecordingsFragment;

@Module(subcomponents = MainProvider_TrendRecordingsFragment.TrendRecordingsFragmentSubcomponent.class)
public abstract class MainProvider_TrendRecordingsFragment {
        private MainProvider_TrendRecordingsFragment() {
        }

        @Subcomponent
        public interface TrendRecordingsFragmentSubcomponent extends AndroidInjector<TrendRecordingsFragment> {
            /**
             * The inherited builder takes the fragment instance as seed and produces the
             * subcomponent that injects it.
             */
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<TrendRecordingsFragment> {

            }

        }
    }
