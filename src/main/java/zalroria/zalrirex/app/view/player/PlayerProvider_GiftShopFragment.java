/*
 * Dagger module that registers a subcomponent for injecting GiftShopFragment. The nested builder
 * lets Dagger's Android support create that injector, and the private constructor keeps the module
 * from being instantiated.
 */
package zalroria.zalrirex.app.view.player;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import zalroria.zalrirex.app.view.player.gift.GiftShopFragment;

@Module(subcomponents = PlayerProvider_GiftShopFragment.GiftShopFragmentSubcomponent.class)
public abstract class PlayerProvider_GiftShopFragment {

    private PlayerProvider_GiftShopFragment() {
    }

    @Subcomponent
    public interface GiftShopFragmentSubcomponent extends AndroidInjector<GiftShopFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GiftShopFragment> {
        }
    }
}
