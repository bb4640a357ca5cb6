/*
 * Gives components that install this module a subcomponent injecting TopGiftsActivity from
 * bindings the enclosing graph provides.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.topgift.TopGiftsActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link TopGiftsActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_TopGiftsActivity.TopGiftsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TopGiftsActivity {

    /**
     * Private so the annotation-only class is neither instantiated nor subclassed.
     */
    private ActivityBuilderModule_TopGiftsActivity() {}

    /**
     * No modules: the seeded activity is its only own binding.
     */
    @Subcomponent
    public interface TopGiftsActivitySubcomponent extends AndroidInjector<TopGiftsActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TopGiftsActivity> {
        }
    }

}
