/*
 * Loads the app's native libraries once and builds a cached default audio configuration from the
 * device's reported output properties.
 */
package com.lannelor.ikarateam.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.lannelor.ikarateam.audio.IKSystemAudioInfo;

public class Utils {
    private static boolean loadedNativeLibrary;
    private static IKSystemAudioInfo systemAudioInfo;

    /**
     * The flag is set only after both loads succeed, so an UnsatisfiedLinkError reaches the caller
     * and the next call tries again; the class lock stops concurrent callers from loading twice.
     */
    public static void loadNativeLibrary() throws UnsatisfiedLinkError {
        synchronized (Utils.class) {
            if (!loadedNativeLibrary) {
                System.loadLibrary("webrtc");
                System.loadLibrary("audio");
                loadedNativeLibrary = true;
            }
        }
    }

    /**
     * Computed once and then returned for any context; callers share this mutable instance, and
     * IKSystemAudioInfoUtils changes a clone of it instead.
     */
    public static IKSystemAudioInfo getSystemAudioInfo(Context context) {
        if (systemAudioInfo != null) return systemAudioInfo;
        systemAudioInfo = new IKSystemAudioInfo(1024, 44100, false);
        String samplerate = null;
        String bufferSize = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            samplerate = am.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
            bufferSize = am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        }

        if (bufferSize != null) {
            try {
                systemAudioInfo.setBufferSize(Integer.parseInt(bufferSize));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (samplerate != null) {
            try {
                int userSampleRate = Integer.parseInt(samplerate);
                // Only a reported 48000 Hz replaces the 44100 default and turns on resampling;
                // e.g. "48000" and "192" give 48000 Hz, 192 frames and resampling, while "96000"
                // leaves 44100 without it. Below API 17, or on unparseable values, the defaults
                // stay.
                if (userSampleRate == 48000) {
                    systemAudioInfo.setSamplerate(userSampleRate);
                    systemAudioInfo.setNeedResample(true);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        systemAudioInfo.setRecordChannelCount(1);
        systemAudioInfo.setStreamType(AudioManager.STREAM_MUSIC);
        return systemAudioInfo;
    }
}
