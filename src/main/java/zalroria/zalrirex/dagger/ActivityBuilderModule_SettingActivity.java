/*
 * Registers a SettingActivity injector subcomponent with any component that installs this module;
 * the activity is injected from parent bindings.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.activity.SettingActivity;

/**
 * Declares the {@link dagger.android.AndroidInjector} subcomponent for {@link SettingActivity}.
 */
@Module(subcomponents = ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SettingActivity {

    private ActivityBuilderModule_SettingActivity() {}

    @Subcomponent
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {

        /**
         * create(activity), inherited from AndroidInjector.Builder, seeds the activity and then
         * builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
        }
    }

}
