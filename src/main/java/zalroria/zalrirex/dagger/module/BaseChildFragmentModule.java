/*
 * Supplies the child FragmentManager of a support Fragment bound under the FRAGMENT name.
 */
package zalroria.zalrirex.dagger.module;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class BaseChildFragmentModule {

    /**
     * Same string as BaseFragmentModule.FRAGMENT, so both modules read the same named Fragment
     * binding.
     */
    public static final String FRAGMENT = "BaseFragmentModule.fragment";

    @Provides @Named("BaseFragmentModule.childFragmentManager")
    static FragmentManager childFragmentManager(@Named(FRAGMENT) Fragment fragment) {
        return fragment.getChildFragmentManager();
    }
}
