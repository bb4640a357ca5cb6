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

    public IKSourceParam getAacSourceParama_a() {
        return aacSourceParam;
    }

    public void setAacSourceParam_a(IKSourceParam aacSourceParam) {
        this.aacSourceParam = aacSourceParam;
    }

    public IKSourceParam getVocalParam() {
        return vocalParam;
    }

    public void setVocalParam_c(IKSourceParam vocalParam) {
        this.vocalParam = vocalParam;
    }

    public void setAudioEffect_a(AudioEffect audioEffect) {
        this.audioEffect = audioEffect;
    }

    /**
     * Stored as the parameter of the effect last given to setAudioEffect_a.
     */
    public void setEffectParam_a(AEParam effectParam) {
        audioEffects.put(audioEffect, effectParam);
    }

    public AEParam getAudioEffects_b(AudioEffect effect) {
        return audioEffects.get(effect);
    }

    public AEToneShiftParam gettoneShiftParam() {
        return (AEToneShiftParam) audioEffects.get(AudioEffect.TONESHIFT);
    }

    public void setAacVolume_c(int aacVolume) {
        this.aacVolume = aacVolume;
    }

    public void setVocalVolume_e(int vocalVolume) {
        this.vocalVolume = vocalVolume;
    }

    public void setGuideVolume_d(int guideVolume) {
        this.guideVolume = guideVolume;
    }

    public void setAdjustLatency_f(int adjustLatency) {
        this.adjustLatency = adjustLatency;
    }

    public void sethardwareLatency_g(int hardwareLatency) {
        this.hardwareLatency = hardwareLatency;
    }

    public void setNoiseReductionEnalbe_c(boolean noiseReductionEnable) {
        this.noiseReductionEnable = noiseReductionEnable;
    }

    public void setIsPlugHeadphone_a(boolean isPlugHeadphone) {
        this.isPlugHeadphone = isPlugHeadphone;
    }

    public void setEarBackEnable_b(boolean earBackEnable) {
        this.earBackEnable = earBackEnable;
    }

    public void setCurRecordDir_a(String curRecordDir) {
        this.curRecordDir = curRecordDir;
    }

    public void setSongDurationMs_c(long songDurationMs) {
        this.songDurationMs = songDurationMs;
    }

    public void setStartTimeMs_a(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public void setEndTimeMs_b(long endTimeMs) {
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
