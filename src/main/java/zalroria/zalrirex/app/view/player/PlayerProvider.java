/*
 * Declares an empty Dagger module that has no bindings of its own.
 */
package zalroria.zalrirex.app.view.player;

import dagger.Module;

@Module
public abstract class PlayerProvider {
}
