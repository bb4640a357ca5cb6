/*
 * Dagger turns this module into a generated injector for the chat room activity when a component
 * includes it.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.chatroom.ChatRoomActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link ChatRoomActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ChatRoomActivity.ChatRoomActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ChatRoomActivity {

    /**
     * Dagger needs only the annotations, never an instance.
     */
    private ActivityBuilderModule_ChatRoomActivity() {}

    /**
     * Dependencies resolve through the parent component, since no modules are declared here.
     */
    @Subcomponent
    public interface ChatRoomActivitySubcomponent extends AndroidInjector<ChatRoomActivity> {

        /**
         * create(activity) seeds the instance, then builds the injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatRoomActivity> {
        }
    }

}
