package zalroria.zalrirex.data.session.response;

import java.io.Serializable;

/**
 * The older effects object of a Recording. No code reads its contents; it is Serializable because
 * Recording is.
 */
public class Effects implements Serializable {
}
