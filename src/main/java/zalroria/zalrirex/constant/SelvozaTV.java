/*
 * Message tokens, each wrapped in '#' on both sides; the two MESSAGE_ constants hold
 * "#VIEWERLOAD#" and "#VIEWERUNLOAD#", whose text does not follow their names, so search by value
 * when tracing them.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({SelvozaTV.MESSAGE_CONNECT_SUCCESS, SelvozaTV.MESSAGE_NO_DEVICE, SelvozaTV.ADDVIDEO
        , SelvozaTV.PLAYVIDEO, SelvozaTV.PAUSEVIDEO})
public @interface SelvozaTV {
    String MESSAGE_CONNECT_SUCCESS = "#VIEWERLOAD#";
    String MESSAGE_NO_DEVICE = "#VIEWERUNLOAD#";
    String ADDVIDEO = "#ADDVIDEO#";
    String PLAYVIDEO = "#PLAYVIDEO#";
    String PAUSEVIDEO = "#PAUSEVIDEO#";
}
