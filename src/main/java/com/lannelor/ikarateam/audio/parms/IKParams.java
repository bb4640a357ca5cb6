package com.lannelor.ikarateam.audio.parms;

import com.lannelor.ikarateam.audio.parms.effect.AECustomParam;
import com.lannelor.ikarateam.audio.parms.effect.AEParam;
import com.lannelor.ikarateam.audio.parms.effect.AEToneShiftParam;

import java.util.EnumMap;
import java.util.Map;

/**
 * The settings a controller has given its server, kept so they can be read back. Each effect starts
 * with its own parameter object, which callers change in place.
 */
public class IKParams {
    private IKSourceParam aacSourceParam;
    private IKSourceParam vocalParam;
    private AudioEffect audioEffect;
    private final Map<AudioEffect, AEParam> audioEffects = new EnumMap<>(AudioEffect.class);
    private int aacVolume;
    private int vocalVolume = 100;
    private int guideVolume;
    private int adjustLatency;
    private int hardwareLatency;
    private boolean noiseReductionEnable;
    private boolean isPlugHeadphone;
    private boolean earBackEnable;
    private String curRecordDir;
    private long songDurationMs;
    private long startTimeMs;
    private long endTimeMs;

    public IKParams() {
        audioEffects.put(AudioEffect.CUSTOM, new AECustomParam());
        audioEffects.put(AudioEffect.TONESHIFT, new AEToneShiftParam());
    }

    public IKSourceParam getAacSourceParam() {
        return aacSourceParam;
    }

    public void setAacSourceParam(IKSourceParam aacSourceParam) {
        this.aacSourceParam = aacSourceParam;
    }

    public IKSourceParam getVocalParam() {
        return vocalParam;
    }

    public void setVocalParam(IKSourceParam vocalParam) {
        this.vocalParam = vocalParam;
    }

    public void setAudioEffect(AudioEffect audioEffect) {
        this.audioEffect = audioEffect;
    }

    /**
     * Stored as the parameter of the effect last given to setAudioEffect.
     */
    public void setEffectParam(AEParam effectParam) {
        audioEffects.put(audioEffect, effectParam);
    }

    public AEParam getAudioEffects(AudioEffect effect) {
        return audioEffects.get(effect);
    }

    public AEToneShiftParam gettoneShiftParam() {
        return (AEToneShiftParam) audioEffects.get(AudioEffect.TONESHIFT);
    }

    public void setAacVolume(int aacVolume) {
        this.aacVolume = aacVolume;
    }

    public void setVocalVolume(int vocalVolume) {
        this.vocalVolume = vocalVolume;
    }

    public void setGuideVolume(int guideVolume) {
        this.guideVolume = guideVolume;
    }

    public void setAdjustLatency(int adjustLatency) {
        this.adjustLatency = adjustLatency;
    }

    public void setHardwareLatency(int hardwareLatency) {
        this.hardwareLatency = hardwareLatency;
    }

    public void setNoiseReductionEnable(boolean noiseReductionEnable) {
        this.noiseReductionEnable = noiseReductionEnable;
    }

    public void setIsPlugHeadphone(boolean isPlugHeadphone) {
        this.isPlugHeadphone = isPlugHeadphone;
    }

    public void setEarBackEnable(boolean earBackEnable) {
        this.earBackEnable = earBackEnable;
    }

    public void setCurRecordDir(String curRecordDir) {
        this.curRecordDir = curRecordDir;
    }

    public void setSongDurationMs(long songDurationMs) {
        this.songDurationMs = songDurationMs;
    }

    public void setStartTimeMs(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public void setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    @Override
    public String toString() {
        return "IKParams{" +
                "audioEffect=" + audioEffect +
                ", aacVolume=" + aacVolume +
                ", vocalVolume=" + vocalVolume +
                ", guideVolume=" + guideVolume +
                ", adjustLatency=" + adjustLatency +
                ", hardwareLatency=" + hardwareLatency +
                ", noiseReductionEnable=" + noiseReductionEnable +
                ", isPlugHeadphone=" + isPlugHeadphone +
                ", earBackEnable=" + earBackEnable +
                ", curRecordDir='" + curRecordDir + '\'' +
                ", songDurationMs=" + songDurationMs +
                ", startTimeMs=" + startTimeMs +
                ", endTimeMs=" + endTimeMs +
                '}';
    }
}
