/*
 * Records one lyric sync issue: a type constant plus current and previous word and line.
 */
package zalroria.zalrirex.app.view.lyrics;

public class LyricError {
	public static int WRONGLY_SYNCHRONIZE = 1;
	public static int WORD_ISNT_SYNCHRONIZED = 0;
	public int word;
	public int type;
	public int previousWord;
	public int line;
	public int previousLine;
}
