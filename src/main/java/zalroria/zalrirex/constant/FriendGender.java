/*
 * Lowercase strings "male", "female" and "both"; they are not interchangeable with Sex's
 * one-letter codes or NewEffectAttribute's uppercase MALE and FEMALE.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({FriendGender.MALE, FriendGender.FEMALE, FriendGender.BOTH})
public @interface FriendGender {
    String MALE = "male";
    String FEMALE = "female";
    String BOTH = "both";
}
