/*
 * One named effect: a type, a preset, a string-to-string parameter map that starts empty, and a
 * version that starts at 1.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.HashMap;

public class NewEffect implements Serializable{
	public HashMap<String, String> parameters = new HashMap<>();
	public String type;
	public String preset;
	public String name;
	public int version = 1;
}
