/*
 * Declares an abstract Dagger module whose body holds no bindings.
 */
package zalroria.zalrirex.dagger.module;

import dagger.Module;

@Module public abstract class RxModule {
}
