package com.lannelor.ikarateam.audio.server;

/**
 * The server a RecorderController drives: it plays the accompaniment and stores the voice.
 */
public class RecorderAudioServer extends IKAudioServerExecutor {
    public RecorderAudioServer() {
        super(new IKAudioServer());
    }
}
