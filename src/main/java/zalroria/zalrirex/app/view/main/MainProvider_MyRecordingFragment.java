/*
 * Declares the injector subcomponent for MyRecordingFragment and a module that registers it as a
 * child of the component that includes the module.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.main.user.MyRecordingFragment;

@Module(subcomponents = MainProvider_MyRecordingFragment.MyRecordingFragmentSubcomponent.class)
public abstract class MainProvider_MyRecordingFragment {
        private MainProvider_MyRecordingFragment() {
        }

        /**
         * It lists no modules of its own, so everything it injects must come from the parent
         * graph.
         */
        @Subcomponent
        public interface MyRecordingFragmentSubcomponent extends AndroidInjector<MyRecordingFragment> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<MyRecordingFragment> {

            }

        }
    }
