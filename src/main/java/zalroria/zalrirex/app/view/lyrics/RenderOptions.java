/*
 * Carries one lyric rendering option, a sex string.
 */
package zalroria.zalrirex.app.view.lyrics;

public class RenderOptions {

    public String sex;
}
