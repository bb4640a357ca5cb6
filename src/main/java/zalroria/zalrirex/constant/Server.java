/*
 * Two HTTPS base addresses with no trailing slash, so appending an EndPoint path, which starts
 * with a slash, leaves exactly one slash between them.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({Server.URL_NO_PROXY, Server.URL_PROXY})
public @interface Server {
    String URL_NO_PROXY = "https://www.musicapp.example";
    String URL_PROXY = "https://reverseproxy.musicapp.example";
}
