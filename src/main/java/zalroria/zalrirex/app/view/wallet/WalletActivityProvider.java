/*
 * Declares an empty Dagger module with no bindings or subcomponents.
 */
package zalroria.zalrirex.app.view.wallet;

import dagger.Module;

@Module
public abstract class WalletActivityProvider {
}
