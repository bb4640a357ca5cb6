/*
 * Empty Dagger module; it contributes no bindings or subcomponents.
 */
package zalroria.zalrirex.app.view.user;

@dagger.Module
public abstract class UserProvider {
}
