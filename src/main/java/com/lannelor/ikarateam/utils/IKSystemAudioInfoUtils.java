/*
 * Builds the audio settings the app uses: a cached copy of the device defaults from Utils,
 * overridden by values stored in SharedPreferencesUtils. Each setter goes through the getter, so
 * the copy exists before it is changed.
 */
package com.lannelor.ikarateam.utils;

import com.lannelor.ikarateam.audio.IKSystemAudioInfo;

import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class IKSystemAudioInfoUtils {
    private static IKSystemAudioInfo smSysmteAudioInfo;

    public static IKSystemAudioInfo getSmSystemAudioInfo() {
        if (smSysmteAudioInfo != null) {
            return smSysmteAudioInfo;
        }
        // Changing the clone leaves the shared instance in Utils as it was; this needs
        // ApplicationStatic.application to be set.
        smSysmteAudioInfo = Utils.getSystemAudioInfo(ApplicationStatic.application).clone();

        int sampleRate = SharedPreferencesUtils.getSharedPreferencesUtils().getSamplerateFromServer();
        // -1 means no stored server rate, so the device rate stays.
        if (sampleRate != -1) {
            setSampleRateForIKSystemAudioInfo(smSysmteAudioInfo, sampleRate);
        }
        smSysmteAudioInfo.setRecordChannelCount(SharedPreferencesUtils.getSharedPreferencesUtils().getAudioRecoderChannelCount());
        smSysmteAudioInfo.setStreamType(SharedPreferencesUtils.getSharedPreferencesUtils().getAudioStreamType());
        return smSysmteAudioInfo;
    }


    public static void setSampleRate(int sampleRate) {
        setSampleRateForIKSystemAudioInfo(getSmSystemAudioInfo(), sampleRate);
    }

    public static void setChannelCount(int channelCount) {
        getSmSystemAudioInfo().setRecordChannelCount(channelCount);
    }

    public static void setStreamType(int streamType) {
        getSmSystemAudioInfo().setStreamType(streamType);
    }

    private static void setSampleRateForIKSystemAudioInfo(IKSystemAudioInfo sysmteAudioInfo, int sampleRate) {

        // Non-positive rates are ignored. Resampling is flagged for every rate except 44100, and
        // the device buffer size is kept only when the rate matches the device rate; e.g. with a
        // device at 48000 Hz and 192 frames, 48000 gives resample true and buffer 192, while 44100
        // gives resample false and buffer 1024.
        if (sampleRate > 0) {
            if (sampleRate != 44100) {
                sysmteAudioInfo.setNeedResample(true);
            } else {
                sysmteAudioInfo.setNeedResample(false);
            }
            sysmteAudioInfo.setSamplerate(sampleRate);

            IKSystemAudioInfo audioInfo = Utils.getSystemAudioInfo(ApplicationStatic.application);
            if (sampleRate == audioInfo.getSamplerate()) {
                sysmteAudioInfo.setBufferSize(audioInfo.getBufferSize());
            } else {
                sysmteAudioInfo.setBufferSize(1024);
            }
        }
    }

}
