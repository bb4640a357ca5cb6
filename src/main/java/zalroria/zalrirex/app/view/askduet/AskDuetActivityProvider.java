/*
 * Dagger module for the screen that declares no bindings.
 */
package zalroria.zalrirex.app.view.askduet;

import dagger.Module;

@Module
public abstract class AskDuetActivityProvider {
}
