/*
 * Supplies the child FragmentManager of a support Fragment bound under the FRAGMENT name; unlike
 * BaseChildFragmentModule this class is concrete but holds only a static method.
 */
package zalroria.zalrirex.dagger.module;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class BaseFragmentModule {
    public static final String FRAGMENT = "BaseFragmentModule.fragment";

    @Provides @Named("BaseFragmentModule.childFragmentManager")
    static FragmentManager childFragmentManager(@Named(FRAGMENT) Fragment fragment) {
        return fragment.getChildFragmentManager();
    }
}
