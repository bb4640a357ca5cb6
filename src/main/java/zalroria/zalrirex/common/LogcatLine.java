/*
 * Plain holder for one parsed logcat entry; every field starts null.
 */
package zalroria.zalrirex.common;

public class LogcatLine {

	public String pid =null;
	public Integer tid = null;
	public Long time = null;
	public String level = null;
	public String tag = null;
	public String msg = null;

}
