/*
 * Serializable suggestion naming the suggesting User, message, time and a type string, alongside
 * LIKE, COMMENT and SHARE constants.
 */
package zalroria.zalrirex.data.session.response;

import java.io.Serializable;
import java.util.Date;

public class SuggestInfor implements Serializable {

    public User suggestBy;
    public String message;
    public String type;
    public Date suggestTime;

    public static final String LIKE = "LIKE";
    public static final String COMMENT = "COMMENT";
    public static final String SHARE = "SHARE";

}
