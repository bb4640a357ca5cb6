package com.lannelor.ikarateam.audio.parms.effect;

/**
 * Reverb on the voice. Both values run from 0.0 to 1.0.
 */
public class AECustomParam extends AEParam {
    private float reverbWet;
    private float roomSize;

    public float getReverbWet() {
        return reverbWet;
    }

    public void setReverbWet(float reverbWet) {
        this.reverbWet = reverbWet;
    }

    public float getRoomSize() {
        return roomSize;
    }

    public void setRoomSize(float roomSize) {
        this.roomSize = roomSize;
    }
}
