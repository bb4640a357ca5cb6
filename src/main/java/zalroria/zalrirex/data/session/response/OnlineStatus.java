/*
 * Presence pair: a connected flag and the lastOnline time as a long.
 */
package zalroria.zalrirex.data.session.response;

public class OnlineStatus {
	public boolean connected;
	public long lastOnline;
}
