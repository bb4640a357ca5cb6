/*
 * Serializable list of User objects with a cursor string.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.ArrayList;

public class TopUsersResponse implements Serializable {

    public String cursor;
    public ArrayList<User> users;
}
