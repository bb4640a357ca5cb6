/*
 * Gives TopAsk4DuetRecordingsFragment its own Dagger injector: the module declares the
 * subcomponent, and the parent component that includes the module can then build it for each
 * fragment instance.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.main.song.topaskduet.TopAsk4DuetRecordingsFragment;

@Module(subcomponents = MainProvider_TopAsk4DuetRecordingsFragment.TopAsk4DuetRecordingsFragmentSubcomponent.class)
public abstract class MainProvider_TopAsk4DuetRecordingsFragment {
        /**
         * Not meant to be constructed; Dagger only reads the annotations.
         */
        private MainProvider_TopAsk4DuetRecordingsFragment() {
        }

        @Subcomponent
        public interface TopAsk4DuetRecordingsFragmentSubcomponent extends AndroidInjector<TopAsk4DuetRecordingsFragment> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<TopAsk4DuetRecordingsFragment> {

            }

        }
    }
