/*
 * One lyric line: its Word list, a start and an end as Floats, and a sex string.
 */
package zalroria.zalrirex.data.session.response;

import java.util.ArrayList;

public class Line {
	public ArrayList<Word> line;
	public Float start;
	public Float end;
	public String sex;
}
