/*
 * Registers a module whose subcomponent injects ChatHeaderFragment. The nested Builder extends
 * AndroidInjector.Builder so the injector can create that subcomponent, and the private
 * constructor keeps the module from being instantiated.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.main.chat.ChatHeaderFragment;

@Module(subcomponents = MainProvider_ChatHeaderFragment.ChatHeaderFragmentSubcomponent.class)
public abstract class MainProvider_ChatHeaderFragment {

    @Subcomponent
    public interface ChatHeaderFragmentSubcomponent extends AndroidInjector<ChatHeaderFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ChatHeaderFragment> {
        }
    }

    private MainProvider_ChatHeaderFragment() {
    }

}
