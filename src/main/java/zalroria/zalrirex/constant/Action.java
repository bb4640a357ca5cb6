/*
 * Declares the six action strings accepted wherever a String is annotated @Action; the StringDef
 * lets lint reject any other literal, and SOURCE retention drops the annotation after compilation,
 * so nothing checks the value at run time.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({Action.STARTFOREGROUND_ACTION, Action.STOPFOREGROUND_ACTION
        , Action.PLAY_ACTION, Action.PAUSE_USER_ACTION, Action.PLAY_USER_ACTION
        , Action.COMPLETE_ACTION
})
@Retention(RetentionPolicy.SOURCE)
public @interface Action {
    String STARTFOREGROUND_ACTION = "vnapp.zalrirex.action.startforeground";
    String STOPFOREGROUND_ACTION = "vnapp.zalrirex.action.stopforeground";
    String PLAY_ACTION = "vnapp.zalrirex.action.play";
    String PLAY_USER_ACTION = "vnapp.zalrirex.action.playuser";
    String PAUSE_USER_ACTION = "vnapp.zalrirex.action.pauseuser";
    String COMPLETE_ACTION = "vnapp.zalrirex.action.complete";
}
