/*
 * Declares an empty injection module with no bindings or subcomponents.
 */
package zalroria.zalrirex.app.view.main;

import dagger.Module;

@Module
public abstract class MainProvider {
}
