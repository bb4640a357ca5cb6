/*
 * Dagger module with no members, so it contributes no bindings of its own.
 */
package zalroria.zalrirex.app.view.lyriceditor;

@dagger.Module
public abstract class LyricsEditorActivityProvider {
}
