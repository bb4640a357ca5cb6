package com.lannelor.ikarateam.audio.parms.effect;

/**
 * Key change of the accompaniment in semitones; 0 leaves it unchanged.
 */
public class AEToneShiftParam extends AEParam {
    private int toneShift;

    public int getToneShift() {
        return toneShift;
    }

    public void setToneShift(int toneShift) {
        this.toneShift = toneShift;
    }
}
