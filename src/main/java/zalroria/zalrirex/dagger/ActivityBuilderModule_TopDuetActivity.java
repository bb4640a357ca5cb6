/*
 * Adds an injector subcomponent for TopDuetActivity to components installing this module, filling
 * the activity's @Inject members from the parent graph.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.topduet.TopDuetActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link TopDuetActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_TopDuetActivity.TopDuetActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TopDuetActivity {

    private ActivityBuilderModule_TopDuetActivity() {}

    /**
     * Without modules, a dependency the parent cannot supply fails compilation.
     */
    @Subcomponent
    public interface TopDuetActivitySubcomponent extends AndroidInjector<TopDuetActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TopDuetActivity> {
        }
    }

}
