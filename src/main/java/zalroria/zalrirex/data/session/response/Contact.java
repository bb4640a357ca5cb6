/*
 * A name and phone number pair; both fields start null.
 */
package zalroria.zalrirex.data.session.response;

public class Contact {
	public String name;
	public String phoneNumber;
}
