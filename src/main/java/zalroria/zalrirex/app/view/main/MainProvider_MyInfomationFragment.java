/*
 * Dagger module declaring a subcomponent whose only job is to inject MyInfomationFragment;
 * including this module in a parent component makes the subcomponent's builder available there.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.main.user.MyInfomationFragment;

@Module(subcomponents = MainProvider_MyInfomationFragment.MyInfomationFragmentSubcomponent.class)
public abstract class MainProvider_MyInfomationFragment {
        /**
         * Private constructor keeps the abstract module from being instantiated.
         */
        private MainProvider_MyInfomationFragment() {
        }

        @Subcomponent
        public interface MyInfomationFragmentSubcomponent extends AndroidInjector<MyInfomationFragment> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<MyInfomationFragment> {

            }

        }
    }
