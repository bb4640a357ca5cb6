/*
 * Lets components that install this module build a subcomponent injecting
 * SelectRecordingToChatRoomActivity; its @Inject members are filled from bindings inherited from
 * the parent graph.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.chatroom.SelectRecordingToChatRoomActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * SelectRecordingToChatRoomActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_SelectRecordingToChatRoomActivity.SelectRecordingToChatRoomActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SelectRecordingToChatRoomActivity {

    private ActivityBuilderModule_SelectRecordingToChatRoomActivity() {}

    /**
     * Declares no modules and no scope, so it contributes only the seeded activity instance to the
     * graph.
     */
    @Subcomponent
    public interface SelectRecordingToChatRoomActivitySubcomponent extends AndroidInjector<SelectRecordingToChatRoomActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectRecordingToChatRoomActivity> {
        }
    }

}
