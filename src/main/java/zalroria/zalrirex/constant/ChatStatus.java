/*
 * Two chat states stored as the uppercase strings SENT and READ; lint checks annotated parameters
 * only, at build time.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({ChatStatus.SENT, ChatStatus.READ})
public @interface ChatStatus {
    String SENT = "SENT";
    String READ = "READ";
}
