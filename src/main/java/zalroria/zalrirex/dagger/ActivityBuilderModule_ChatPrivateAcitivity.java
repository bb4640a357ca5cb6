/*
 * Including this module in a component makes Dagger generate the private chat activity's injector,
 * seeded with that activity instance.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.chatprivate.ChatPrivateAcitivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * ChatPrivateAcitivity}.
 */
@Module(subcomponents = ActivityBuilderModule_ChatPrivateAcitivity.ChatPrivateAcitivitySubcomponent.class)
public abstract class ActivityBuilderModule_ChatPrivateAcitivity {

    /**
     * The private constructor keeps the abstract module from being instantiated or subclassed
     * elsewhere.
     */
    private ActivityBuilderModule_ChatPrivateAcitivity() {}

    /**
     * Without its own modules, this subcomponent resolves dependencies only from its parent.
     */
    @Subcomponent
    public interface ChatPrivateAcitivitySubcomponent extends AndroidInjector<ChatPrivateAcitivity> {

        /**
         * The generated builder binds the activity via seedInstance before build returns the
         * injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatPrivateAcitivity> {
        }
    }

}
