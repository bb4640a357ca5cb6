/*
 * An empty Dagger module, so including it adds no bindings.
 */
package zalroria.zalrirex.dagger.module;

import dagger.Module;

@Module
public class UtilsModule {
}
