/*
 * Gives components that install this module a subcomponent which injects
 * InformationAccounkitActivity; the activity's @Inject fields are filled from bindings the parent
 * graph already holds.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.accountkit.InformationAccounkitActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link
 * InformationAccounkitActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_InformationAccounkitActivity.InformationAccounkitActivitySubcomponent.class)
public abstract class ActivityBuilderModule_InformationAccounkitActivity {

    private ActivityBuilderModule_InformationAccounkitActivity() {}

    @Subcomponent
    public interface InformationAccounkitActivitySubcomponent extends AndroidInjector<InformationAccounkitActivity> {

        /**
         * create(activity) seeds the activity as a bound instance, then calls build(), so the
         * activity itself can be injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InformationAccounkitActivity> {
        }
    }

}
