/*
 * Holds the device audio settings that the recorder reads during prepare: sample rate, buffer
 * size, record channel count, stream type, a resample flag and an adaptation type. It is a plain
 * mutable bean with no checks; any value is accepted as given. clone builds an independent copy
 * one field at a time, so changing the copy does not affect the original.
 */
package com.lannelor.ikarateam.audio;

public class IKSystemAudioInfo {
    private int samplerate; // 配置采样率
    private int bufferSize; // 配置音频缓冲区大小
    private boolean needResample; // 是否需要重采样

    private int recordChannelCount;// 录制音频通道数
    private int streamType; // 音频流类型
    /**
     * Starts at 0, as the other fields do by Java default unless set.
     */
    private int adaptationType = 0;// 系统音频配置类型

    public IKSystemAudioInfo() {
    }

    /**
     * Sets only three fields; channel count, stream type and adaptation type stay 0.
     */
    public IKSystemAudioInfo(int bufferSize, int samplerate, boolean needResample) {
        this.bufferSize = bufferSize;
        this.samplerate = samplerate;
        this.needResample = needResample;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public int getSamplerate() {
        return samplerate;
    }

    public void setSamplerate(int samplerate) {
        this.samplerate = samplerate;
    }

    public boolean getNeedResample() {
        return needResample;
    }

    public void setNeedResample(boolean needResample) {
        this.needResample = needResample;
    }

    public int getRecordChannelCount() {
        return recordChannelCount;
    }

    public void setRecordChannelCount(int recordChannelCount) {
        this.recordChannelCount = recordChannelCount;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getAdaptationType() {
        return adaptationType;
    }

    public void setAdaptationType(int adaptationType) {
        this.adaptationType = adaptationType;
    }


    @Override
    public IKSystemAudioInfo clone(){
        IKSystemAudioInfo copyInfo = new IKSystemAudioInfo();
        copyInfo.setSamplerate(this.samplerate);
        copyInfo.setNeedResample(this.needResample);
        copyInfo.setRecordChannelCount(this.recordChannelCount);
        copyInfo.setStreamType(this.streamType);
        copyInfo.setBufferSize(this.bufferSize);
        copyInfo.setAdaptationType(this.adaptationType);
        return copyInfo;
    }

    @Override
    public String toString() {
        return "IMMSystemAudioInfo{" +
                "bufferSize=" + bufferSize +
                ", samplerate=" + samplerate +
                ", isNeedResample=" + needResample +
                ", recordChannelCount=" + recordChannelCount +
                ", streamType=" + streamType +
                ", adaptationType=" + adaptationType +
                '}';
    }
}
