package com.lannelor.ikarateam.audio.parms;

import android.media.AudioManager;

/**
 * Process-wide settings handed to IKAudioServer.globalInit before a server is started.
 */
public class GlobParam {
    private static GlobParam instance;

    private int osSdkVersion;
    private int audioStreamType = AudioManager.STREAM_MUSIC;
    private int recorderChannel = 1;

    public static synchronized GlobParam getInstance() {
        if (instance == null) {
            instance = new GlobParam();
        }
        return instance;
    }

    public void setOSSdkVersion(int osSdkVersion) {
        this.osSdkVersion = osSdkVersion;
    }

    public int getAudioStreamType() {
        return audioStreamType;
    }

    public void setAudioStreamType(int audioStreamType) {
        this.audioStreamType = audioStreamType;
    }

    /**
     * Channels the microphone is opened with, 1 or 2.
     */
    public int getRecorderChannel() {
        return recorderChannel;
    }

    public void setRecorderChannel(int recorderChannel) {
        this.recorderChannel = recorderChannel;
    }
}
