/*
 * Including this module lets Dagger generate an injector for the VIP payment activity, seeded with
 * that activity instance.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.googlepay.GooglePayVIPAcitivty;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * GooglePayVIPAcitivty}.
 */
@Module(subcomponents = ActivityBuilderModule_GooglePayVIPAcitivty.GooglePayVIPAcitivtySubcomponent.class)
public abstract class ActivityBuilderModule_GooglePayVIPAcitivty {

    /**
     * Prevents instantiation; Dagger needs only the annotations.
     */
    private ActivityBuilderModule_GooglePayVIPAcitivty() {}

    /**
     * With no modules listed, every binding is inherited from the parent component.
     */
    @Subcomponent
    public interface GooglePayVIPAcitivtySubcomponent extends AndroidInjector<GooglePayVIPAcitivty> {

        /**
         * The generated builder binds the activity via seedInstance, then build returns the
         * injector.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GooglePayVIPAcitivty> {
        }
    }

}
