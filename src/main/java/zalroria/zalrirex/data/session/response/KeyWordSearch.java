/*
 * Serializable wrapper for a list of keyword strings, created empty.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;

public class KeyWordSearch implements Serializable{
	public ArrayList<String> arrKeyword = new ArrayList<>();
}
