/*
 * Supplies the framework FragmentManager of the current Activity under a name qualifier; injection
 * points must use the identical string to receive it.
 */
package zalroria.zalrirex.dagger.module;

import android.app.Activity;
import android.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module public abstract class BaseActivityModule {

    @Provides @Named("BaseActivityModule.activityFragmentManager")
    static FragmentManager activityFragmentManager(Activity activity) {
        return activity.getFragmentManager();
    }
}
