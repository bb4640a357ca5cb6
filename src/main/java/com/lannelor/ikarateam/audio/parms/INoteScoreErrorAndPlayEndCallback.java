package com.lannelor.ikarateam.audio.parms;

/**
 * Events of a running recorder server. They come from the server's own threads.
 */
public interface INoteScoreErrorAndPlayEndCallback {
    void onScoreChanged(int score, int allScore);

    void onNoteChanged(int nMidi, boolean bMidiOn);

    void onPlayEnd();

    void onError(int nErrcode);
}
