/*
 * Dagger reads this module once a component includes it, and generates an injector that fills the
 * avatar activity's injected members.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.avatar.AvatarChangeAcitivty;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * AvatarChangeAcitivty}.
 */
@Module(subcomponents = ActivityBuilderModule_AvatarChangeAcitivty.AvatarChangeAcitivtySubcomponent.class)
public abstract class ActivityBuilderModule_AvatarChangeAcitivty {

    /**
     * Never instantiated; Dagger works from the annotations alone.
     */
    private ActivityBuilderModule_AvatarChangeAcitivty() {}

    /**
     * No modules are listed, so every binding comes from the parent component.
     */
    @Subcomponent
    public interface AvatarChangeAcitivtySubcomponent extends AndroidInjector<AvatarChangeAcitivty> {

        /**
         * Dagger implements this builder; create(activity) seeds the activity instance, then calls
         * build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AvatarChangeAcitivty> {
        }
    }

}
