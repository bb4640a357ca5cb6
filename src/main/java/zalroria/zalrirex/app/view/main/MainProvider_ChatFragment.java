/*
 * Registers a module whose subcomponent injects ChatFragment. The nested Builder lets the Android
 * injector build that subcomponent when a fragment is injected, and the private constructor blocks
 * instances.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.main.chat.ChatFragment;

@Module(subcomponents = MainProvider_ChatFragment.ChatFragmentSubcomponent.class)
public abstract class MainProvider_ChatFragment {

    @Subcomponent
    public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ChatFragment> {
        }
    }

    private MainProvider_ChatFragment() {
    }

}
