/*
 * Four performance types whose values equal their constant names, e.g. "ASK4DUET"; lint limits
 * @RecordingPerformanceType parameters to these four, at build time only.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({RecordingPerformanceType.SOLO, RecordingPerformanceType.DUET, RecordingPerformanceType.ASK4DUET, RecordingPerformanceType.SING})
@Retention(RetentionPolicy.SOURCE)
public @interface RecordingPerformanceType {
    String SOLO = "SOLO";
    String DUET = "DUET";
    String ASK4DUET = "ASK4DUET";
    String SING = "SING";
}
