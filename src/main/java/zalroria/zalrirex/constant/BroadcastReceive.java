/*
 * Three string keys, each equal to its own constant name, checked by lint only at build time for
 * parameters annotated @BroadcastReceive.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({BroadcastReceive.PLAYSTOPCHANGE, BroadcastReceive.TOTALICOINCHANGE
        , BroadcastReceive.LOGOUT})
@Retention(RetentionPolicy.SOURCE)
public @interface BroadcastReceive {
    String PLAYSTOPCHANGE = "PLAYSTOPCHANGE";
    String TOTALICOINCHANGE = "TOTALICOINCHANGE";
    String LOGOUT = "LOGOUT";
}
