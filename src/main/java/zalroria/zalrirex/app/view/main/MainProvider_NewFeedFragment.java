/*
 * Dagger module and subcomponent pair that lets NewFeedFragment be injected by a child component
 * of whichever component lists this module.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.main.newfeed.NewFeedFragment;

@Module(subcomponents = MainProvider_NewFeedFragment.NewFeedFragmentSubcomponent.class)
public abstract class MainProvider_NewFeedFragment {
        private MainProvider_NewFeedFragment() {
        }

        @Subcomponent
        public interface NewFeedFragmentSubcomponent extends AndroidInjector<NewFeedFragment> {
            /**
             * Empty body: AndroidInjector.Builder already supplies the fragment seeding and the
             * build step.
             */
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<NewFeedFragment> {

            }

        }
    }
