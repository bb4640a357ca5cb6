/*
 * Recording visibility strings; the constants carry a _PRIVACY suffix, but the stored values are
 * just "PRIVATE" and "PUBLIC".
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({PrivacyRecording.PRIVATE_PRIVACY, PrivacyRecording.PUBLIC_PRIVACY})
public @interface PrivacyRecording {
    String PRIVATE_PRIVACY = "PRIVATE";
    String PUBLIC_PRIVACY = "PUBLIC";
}
