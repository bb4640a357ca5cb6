/*
 * Four lifecycle states that controllers pass to the audio server.
 */
package com.lannelor.ikarateam.audio.server;

public enum ServerStatus {
    START,
    PAUSE,
    RESUME,
    STOP
}
