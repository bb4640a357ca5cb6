/*
 * Uppercase effect keys and option values, each string equal to its constant name, so renaming a
 * constant's identifier without editing its value leaves the stored text unchanged. All members
 * are listed in the StringDef, so any of them passes lint for an @NewEffectAttribute parameter.
 * The values are distinct from one another, so each one can be looked up without ambiguity.
 */
package zalroria.zalrirex.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A member added below must also go in this list; otherwise lint rejects it wherever the
 * annotation is required, even though the code still compiles.
 */
@StringDef({NewEffectAttribute.TYPE, NewEffectAttribute.START, NewEffectAttribute.END,
        NewEffectAttribute.AUTOTUNE, NewEffectAttribute.AUTOTUNELEVEL, NewEffectAttribute.VOICETYPE, NewEffectAttribute.KEY,
        NewEffectAttribute.MALE2FEMALE, NewEffectAttribute.FEMALE2MALE, NewEffectAttribute.SEX, NewEffectAttribute.BABY, NewEffectAttribute.OLDPERSON,
        NewEffectAttribute.VOCAL, NewEffectAttribute.DEESSER, NewEffectAttribute.BASS, NewEffectAttribute.WARM,
        NewEffectAttribute.BOLERO, NewEffectAttribute.MEDIUM, NewEffectAttribute.STUDIO, NewEffectAttribute.TREBLE,
        NewEffectAttribute.FAST, NewEffectAttribute.VIBRATOLEVEL, NewEffectAttribute.PITCHSHIFT, NewEffectAttribute.ECHO, NewEffectAttribute.FLANGERTYPE,
        NewEffectAttribute.DELAY, NewEffectAttribute.SUPERBASS, NewEffectAttribute.DENOISELEVEL, NewEffectAttribute.SUPERHIGH,
        NewEffectAttribute.DENOISE, NewEffectAttribute.HIGH, NewEffectAttribute.VOICECHANGER, NewEffectAttribute.KARAOKE,
        NewEffectAttribute.MID, NewEffectAttribute.REMIX, NewEffectAttribute.SLOWBASSFLANGER, NewEffectAttribute.LIVE,
        NewEffectAttribute.THICK, NewEffectAttribute.SOFTFLANGER, NewEffectAttribute.CLASSICFLANGER, NewEffectAttribute.MASTER, NewEffectAttribute.DEFAULT, NewEffectAttribute.LOW, NewEffectAttribute.SLOW,
        NewEffectAttribute.MALE, NewEffectAttribute.FEMALE})
@Retention(RetentionPolicy.SOURCE)
public @interface NewEffectAttribute {
    String TYPE = "TYPE";
    String START = "START";
    // END has the same text, "END", as ContestStatus.END, so equals() treats the two as the same
    // value.
    String END = "END";
    String AUTOTUNE = "AUTOTUNE";
    String AUTOTUNELEVEL = "AUTOTUNELEVEL";
    String VOICETYPE = "VOICETYPE";
    String KEY = "KEY";
    String MALE2FEMALE = "MALE2FEMALE";
    String FEMALE2MALE = "FEMALE2MALE";
    String SEX = "SEX";
    String BABY = "BABY";
    String OLDPERSON = "OLDPERSON";
    String VOCAL = "VOCAL";
    String DEESSER = "DEESSER";
    String BASS = "BASS";
    String WARM = "WARM";
    String BOLERO = "BOLERO";
    String MEDIUM = "MEDIUM";
    String STUDIO = "STUDIO";
    String TREBLE = "TREBLE";
    String FAST = "FAST";
    String VIBRATOLEVEL = "VIBRATOLEVEL";
    String PITCHSHIFT = "PITCHSHIFT";
    String ECHO = "ECHO";
    String FLANGERTYPE = "FLANGERTYPE";
    String DELAY = "DELAY";
    String SUPERBASS = "SUPERBASS";
    String DENOISELEVEL = "DENOISELEVEL";
    String SUPERHIGH = "SUPERHIGH";
    String DENOISE = "DENOISE";
    String HIGH = "HIGH";
    String VOICECHANGER = "VOICECHANGER";
    String KARAOKE = "KARAOKE";
    String MID = "MID";
    String REMIX = "REMIX";
    String SLOWBASSFLANGER = "SLOWBASSFLANGER";
    String LIVE = "LIVE";
    String THICK = "THICK";
    String SOFTFLANGER = "SOFTFLANGER";
    String CLASSICFLANGER = "CLASSICFLANGER";
    String MASTER = "MASTER";
    String DEFAULT = "DEFAULT";
    String LOW = "LOW";
    String SLOW = "SLOW";

    // MALE and FEMALE are uppercase, while FriendGender uses lowercase "male" and "female";
    // equals() is case-sensitive, so the two sets never match each other.
    String MALE = "MALE";
    String FEMALE = "FEMALE";
}
