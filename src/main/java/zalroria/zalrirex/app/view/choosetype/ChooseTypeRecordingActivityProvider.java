/*
 * An empty Dagger module that declares no bindings.
 */
package zalroria.zalrirex.app.view.choosetype;

@dagger.Module
public abstract class ChooseTypeRecordingActivityProvider {
}
