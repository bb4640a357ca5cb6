/*
 * Relative folder names, each ending in "/" with no leading slash, so a file name appends
 * directly: RECORDINGS + "a.m4a" gives "recordings/a.m4a". BEATFORSOLO's folder name differs from
 * the constant name.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ForderUrl.BEATFORSOLO, ForderUrl.BEATFORDUET, ForderUrl.CAMERARECORDING, ForderUrl.RECORDINGS,
        ForderUrl.BACKGROUND, ForderUrl.STREAMS})
@Retention(RetentionPolicy.SOURCE)
public @interface ForderUrl {
    String BEATFORSOLO = "tempYoutubeMP3/";
    String BEATFORDUET = "beatforduet/";
    String CAMERARECORDING = "CameraRecording/";
    String RECORDINGS = "recordings/";
    String BACKGROUND = "background/";
    String STREAMS = "streams/";
}
