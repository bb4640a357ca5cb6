/*
 * Provides components that install this module with an injector subcomponent for
 * ListChatRoomsActivity, filling its @Inject members from parent bindings.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.chatroom.ListChatRoomsActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * ListChatRoomsActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ListChatRoomsActivity.ListChatRoomsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ListChatRoomsActivity {

    private ActivityBuilderModule_ListChatRoomsActivity() {}

    @Subcomponent
    public interface ListChatRoomsActivitySubcomponent extends AndroidInjector<ListChatRoomsActivity> {

        /**
         * Through AndroidInjector.Builder.create(activity), the activity is bound with
         * seedInstance before build() runs and returns the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ListChatRoomsActivity> {
        }
    }

}
