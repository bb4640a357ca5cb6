/*
 * Dagger module with no bindings of its own.
 */
package zalroria.zalrirex.app.view.contestdetail;

@dagger.Module
public abstract class ContestDetailProvider {
}
