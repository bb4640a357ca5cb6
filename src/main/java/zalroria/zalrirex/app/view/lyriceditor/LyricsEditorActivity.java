/*
 * Lyrics editor activity with inherited fragment injection whose initActivity hook does nothing.
 */
package zalroria.zalrirex.app.view.lyriceditor;

import zalroria.zalrirex.dagger.HasFragmentInjectorActivity;

public class LyricsEditorActivity extends HasFragmentInjectorActivity {


    @Override
    public void initActivity() {

    }
}
