package com.lannelor.ikarateam.audio;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * Midi note JavaBean
 */
@Keep
public class IKMidiNote implements Serializable {

    private int startTime; // 起始时间 ms
    private int duration; // 时长 ms
    /**
     * 100 cents make one semitone, so 50 means half a step off the correct pitch.
     */
    private int cents; // 音高 cents,正确音高多少个分音（既音高的小数部分）

    /**
     * @param startTime midi note start time ms 音符起始时间
     * @param duration  midi note duration ms 音符持续时间
     * @param cents     midi note cents 音高，该音是正确音高多少cents（midi note number 小数部分）
     */
    @Keep
    public IKMidiNote(int startTime, int duration, int cents) {
        this.startTime = startTime;
        this.duration = duration;
        this.cents = cents;
    }

    @Keep
    public int getStartTime() {
        return startTime;
    }

    @Keep
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    @Keep
    public int getDuration() {
        return duration;
    }

    @Keep
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Keep
    public int getCents() {
        return cents;
    }

    @Keep
    public void setCents(int cents) {
        this.cents = cents;
    }

    @Override
    public String toString() {
        return "IKMidiNote{" +
                "startTime=" + startTime +
                ", duration=" + duration +
                ", cents=" + cents +
                '}';
    }
}
