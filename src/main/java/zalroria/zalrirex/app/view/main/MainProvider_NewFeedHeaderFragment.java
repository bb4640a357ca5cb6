/*
 * Wires NewFeedHeaderFragment into Dagger: the module names a subcomponent that injects the
 * fragment, so the including parent component can create one per fragment instance through its
 * builder.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.main.newfeed.NewFeedHeaderFragment;

/**
 * The subcomponents attribute is what ties this subcomponent to the parent.
 */
@Module(subcomponents = MainProvider_NewFeedHeaderFragment.NewFeedHeaderFragmentSubcomponent.class)
public abstract class MainProvider_NewFeedHeaderFragment {
        private MainProvider_NewFeedHeaderFragment() {
        }

        @Subcomponent
        public interface NewFeedHeaderFragmentSubcomponent extends AndroidInjector<NewFeedHeaderFragment> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<NewFeedHeaderFragment> {

            }

        }
    }
