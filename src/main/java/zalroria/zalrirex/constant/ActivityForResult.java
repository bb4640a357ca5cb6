/*
 * Integer codes 1 to 14, each distinct, that lint accepts for int parameters annotated
 * @ActivityForResult; with SOURCE retention the check exists only at build time and the values
 * travel as plain ints.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A new code must be declared below and also added to this list, or lint flags it where the
 * annotation is required; the next unused value is 15.
 */
@IntDef(value = {ActivityForResult.CONTESTACTIVITY, ActivityForResult.MYRECORDINGSFORCONTESTACTIVITY
, ActivityForResult.RECORDINGSACTIVITY, ActivityForResult.ONLINERECORDINGACTIVITY,
        ActivityForResult.GETIMAGEFROMSDCARD, ActivityForResult.CHOOSETYPEACTIVITY,
        ActivityForResult.ENTERMESSAGEACTIVITY, ActivityForResult.FULLSCREENACTIVITY,
        ActivityForResult.REMOVEIMAGE, ActivityForResult.ACCOUNTKIT,
        ActivityForResult.GOOGLE, ActivityForResult.LYRICEDITORACITIVY,
        ActivityForResult.CHATPRIVATE, ActivityForResult.ACCOUNTKITEDITINFO})
@Retention(RetentionPolicy.SOURCE)
public @interface ActivityForResult {
    int CONTESTACTIVITY = 1;
    int MYRECORDINGSFORCONTESTACTIVITY = 2;
    int RECORDINGSACTIVITY = 3;
    int ONLINERECORDINGACTIVITY = 4;
    int GETIMAGEFROMSDCARD = 5;
    int CHOOSETYPEACTIVITY = 6;
    int ENTERMESSAGEACTIVITY = 7;
    int FULLSCREENACTIVITY = 8;
    int REMOVEIMAGE = 9;
    int ACCOUNTKIT = 10;
    int GOOGLE = 11;
    int LYRICEDITORACITIVY = 12;
    int CHATPRIVATE = 13;
    int ACCOUNTKITEDITINFO = 14;
}
