/*
 * Single lowercase letters m, f and b; they are not interchangeable with FriendGender's full
 * words.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({Sex.M, Sex.F, Sex.B})
@Retention(RetentionPolicy.SOURCE)
public @interface Sex {
    String M = "m";
    String F = "f";
    String B = "b";
}
