/*
 * Two recording types whose values equal their constant names; with SOURCE retention, lint checks
 * annotated parameters at build time and nothing checks them at run time.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({TypeRecording.AUDIO_RECORDING, TypeRecording.CAMERA_RECORDING})
@Retention(RetentionPolicy.SOURCE)
public @interface TypeRecording {
    String AUDIO_RECORDING = "AUDIO_RECORDING";
    String CAMERA_RECORDING = "CAMERA_RECORDING";
}
