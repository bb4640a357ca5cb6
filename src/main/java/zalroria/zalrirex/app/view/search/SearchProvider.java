/*
 * Empty Dagger module that declares no bindings.
 */
package zalroria.zalrirex.app.view.search;

@dagger.Module
public abstract class SearchProvider {

}
