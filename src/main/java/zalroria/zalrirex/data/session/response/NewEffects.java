/*
 * Serializable mix settings. Vocal and beat volumes default to 80, master volume to 100, delay and
 * toneShift to 0, with an empty map of NewEffect entries keyed by string.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NewEffects implements Serializable{
	public int vocalVolume = 80;
	public int beatVolume = 80;
	public int masterVolume = 100;
	public int delay = 0;;
	public int toneShift = 0;
	public Map<String, NewEffect> effects = new HashMap<>();
	/**
	 * A plain long field named hashCode that starts at 0; it is separate from the Object.hashCode
	 * method.
	 */
	public long hashCode = 0;
}
