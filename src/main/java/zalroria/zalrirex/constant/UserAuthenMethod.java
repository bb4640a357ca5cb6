/*
 * Four sign-in method strings equal to their constant names; ActivityForResult also declares
 * ACCOUNTKIT and GOOGLE, as ints, so references need the interface name to pick the right one.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({UserAuthenMethod.FACEBOOK, UserAuthenMethod.GOOGLE, UserAuthenMethod.ACCOUNTKIT, UserAuthenMethod.ZALO})
@Retention(RetentionPolicy.SOURCE)
public @interface UserAuthenMethod {
    String FACEBOOK = "FACEBOOK";
    String GOOGLE = "GOOGLE";
    String ACCOUNTKIT = "ACCOUNTKIT";
    String ZALO = "ZALO";
}
