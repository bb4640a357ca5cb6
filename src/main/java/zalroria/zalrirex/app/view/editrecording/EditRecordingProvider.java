/*
 * Declares an empty Dagger module with no bindings and no subcomponents.
 */
package zalroria.zalrirex.app.view.editrecording;

@dagger.Module
public abstract class EditRecordingProvider {

}
