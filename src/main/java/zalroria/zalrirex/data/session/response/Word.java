/*
 * Lyric word holding its text and width, an optional start and end, and render options.
 */
package zalroria.zalrirex.data.session.response;

import zalroria.zalrirex.app.view.lyrics.RenderOptions;

public class Word  {
	public String text;
	public float textWidth;
	public Float start;
	public Float end = null;
	public RenderOptions renderOptions;

}
