/*
 * Integer status codes 0 to 5, each distinct; STATUS_NEW is 0, the default value of an int field,
 * so a field that is never assigned reads as STATUS_NEW.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({RecordingStatus.STATUS_NEW, RecordingStatus.STATUS_WAITING, RecordingStatus.STATUS_MIXED,
        RecordingStatus.STATUS_ERROR, RecordingStatus.STATUS_CHANGED, RecordingStatus.STATUS_DELETED})
@Retention(RetentionPolicy.SOURCE)
public @interface RecordingStatus {
    int STATUS_NEW = 0;
    int STATUS_WAITING = 1;
    int STATUS_MIXED = 2;
    int STATUS_ERROR = 3;
    int STATUS_CHANGED = 4;
    int STATUS_DELETED = 5;
}
