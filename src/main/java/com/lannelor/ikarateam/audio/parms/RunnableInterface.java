package com.lannelor.ikarateam.audio.parms;

import com.lannelor.ikarateam.audio.server.ServerStatus;

/**
 * Receives the results of the runnables a controller hands to the server's executor: status
 * changes, seeks, and the other settings.
 */
public interface RunnableInterface {
    void onStatusResult(IKAudioResult<ServerStatus> result);

    void onActionResult(IKAudioResult<Void> result);

    void onTaskResult(IKAudioResult<Void> result);
}
