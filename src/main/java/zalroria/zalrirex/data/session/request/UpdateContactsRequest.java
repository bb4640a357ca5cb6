/*
 * Field holder that carries an ArrayList of Contact objects with userId, platform and language;
 * the list is null until assigned.
 */
package zalroria.zalrirex.data.session.request;

import zalroria.zalrirex.data.session.response.Contact;

import java.util.ArrayList;

public class UpdateContactsRequest {
	public String userId;
	public String platform;
	public String language;
	public ArrayList<Contact> contacts;
}
