/*
 * Serializable holder of one nullable Boolean, showLocation, so an absent value stays null rather
 * than false.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class Setting implements Serializable{
	public Boolean showLocation;
}
