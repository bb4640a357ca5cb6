/*
 * Four contest states as uppercase strings identical to their constant names; String.equals is
 * case-sensitive, so compared text must match the case exactly.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({ContestStatus.WAITFORSTART, ContestStatus.JOIN, ContestStatus.JUDGE, ContestStatus.END})
public @interface ContestStatus {
    String WAITFORSTART = "WAITFORSTART";
    String JOIN = "JOIN";
    String JUDGE = "JUDGE";
    String END = "END";
}
