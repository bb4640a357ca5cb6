/*
 * Module and subcomponent that let TrendHeaderFragment receive injection from a child of the
 * component including this module.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.main.trend.TrendHeaderFragment;

@Module(subcomponents = MainProvider_TrendHeaderFragment.TrendHeaderFragmentSubcomponent.class)
public abstract class MainProvider_TrendHeaderFragment {
        private MainProvider_TrendHeaderFragment() {
        }

        /**
         * With no modules of its own, it can inject only what the parent graph binds.
         */
        @Subcomponent
        public interface TrendHeaderFragmentSubcomponent extends AndroidInjector<TrendHeaderFragment> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<TrendHeaderFragment> {

            }

        }
    }
