/*
 * Declares a Dagger module with no bindings; AppModule includes it.
 */
package zalroria.zalrirex.dagger.module;

import dagger.Module;

@Module public class CacheModule {
}
