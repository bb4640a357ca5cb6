/*
 * Serializable response holding only a status string and a message string.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

public class StoreGcmIdResponse implements Serializable {

    public String status;
    public String message;
}
