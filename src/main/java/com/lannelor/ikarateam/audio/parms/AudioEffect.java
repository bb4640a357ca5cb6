package com.lannelor.ikarateam.audio.parms;

/**
 * Effects the recorder server applies: CUSTOM is the reverb on the voice (AECustomParam), TONESHIFT
 * the key change of the accompaniment (AEToneShiftParam).
 */
public enum AudioEffect {
    CUSTOM,
    TONESHIFT
}
