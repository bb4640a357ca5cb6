/*
 * Declares an empty, package-private Dagger module that contributes no bindings when included.
 */
package zalroria.zalrirex.dagger;

import dagger.Module;

@Module abstract class WidgetBuilderModule {
}
