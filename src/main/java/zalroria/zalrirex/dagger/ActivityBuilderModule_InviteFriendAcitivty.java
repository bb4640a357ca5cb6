/*
 * Registers an injector subcomponent for InviteFriendAcitivty with any component installing this
 * module, so that activity's @Inject members can be filled.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.invitefriend.InviteFriendAcitivty;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * InviteFriendAcitivty}.
 */
@Module(subcomponents = ActivityBuilderModule_InviteFriendAcitivty.InviteFriendAcitivtySubcomponent.class)
public abstract class ActivityBuilderModule_InviteFriendAcitivty {

    private ActivityBuilderModule_InviteFriendAcitivty() {}

    /**
     * Declares no modules; each dependency must already be bound higher up, or the graph fails to
     * compile.
     */
    @Subcomponent
    public interface InviteFriendAcitivtySubcomponent extends AndroidInjector<InviteFriendAcitivty> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InviteFriendAcitivty> {
        }
    }

}
