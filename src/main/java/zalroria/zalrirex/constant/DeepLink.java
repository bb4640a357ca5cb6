/*
 * Lowercase deep-link type strings, for example "singsong" for TYPE_SINGSONG; they differ in case
 * from the constant names, so text compared against them must be lowercase too.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({DeepLink.TYPE_CONTEST, DeepLink.TYPE_PRIVATECHAT, DeepLink.TYPE_RECORDING
, DeepLink.TYPE_SINGRECORDING, DeepLink.TYPE_SINGSONG, DeepLink.TYPE_USER})
@Retention(RetentionPolicy.SOURCE)
public @interface DeepLink {
    String TYPE_RECORDING = "recording";
    String TYPE_CONTEST = "contest";
    String TYPE_PRIVATECHAT = "privatechat";
    String TYPE_SINGRECORDING = "singrecording";
    String TYPE_SINGSONG = "singsong";
    String TYPE_USER = "user";
}
