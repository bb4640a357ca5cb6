/*
 * Two lowercase strings, "new" and "old"; lint limits @TypeRecorder parameters to them, at build
 * time only.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({TypeRecorder.NEW, TypeRecorder.OLD})
@Retention(RetentionPolicy.SOURCE)
public @interface TypeRecorder {
    String NEW = "new";
    String OLD = "old";
}
