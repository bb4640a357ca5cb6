/*
 * File-extension strings; MP3, WAV and M4A include the leading dot, so "song" + MP3 gives
 * "song.mp3".
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({FileType.MP3, FileType.WAV, FileType.M4A, FileType.MP4})
public @interface FileType {
    String MP3 = ".mp3";
    String WAV = ".wav";
    String M4A = ".m4a";
    String MP4 = "mp4";
}
