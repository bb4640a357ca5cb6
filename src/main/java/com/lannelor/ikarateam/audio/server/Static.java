/*
 * Runs one latency test. initLatencyTest builds a LatencyTestController, pushes this device's
 * audio settings into the global parameters and initialises the server. startTest starts recording
 * together with its countdown, and stopTest or the result callback tears the test down. The
 * controller field is the shared state and every method checks it for null, so startTest before a
 * successful init, or after a result or stop, does nothing. Progress and the final latency are
 * only logged.
 */
package com.lannelor.ikarateam.audio.server;

import android.os.Build;
import android.util.Log;

import com.lannelor.ikarateam.audio.IKSystemAudioInfo;
import com.lannelor.ikarateam.audio.exception.IKAudioException;
import com.lannelor.ikarateam.audio.parms.GlobParam;
import com.lannelor.ikarateam.controller.LatencyTestController;
import com.lannelor.ikarateam.utils.IKSystemAudioInfoUtils;

import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class Static {
    LatencyTestController latencyTestController;
    boolean testRunning;

    public void initLatencyTest() {
        // A repeated init first destroys the earlier test's server so it is not left running
        // beside the new one.
        if (latencyTestController != null) {
            latencyTestController.destroyServer();
        }

        IKSystemAudioInfo smSystemAudioInfo = IKSystemAudioInfoUtils.getSmSystemAudioInfo();
        try {
            latencyTestController = new LatencyTestController();
            GlobParam.getInstance().setOSSdkVersion(Build.VERSION.SDK_INT);
            GlobParam.getInstance().setAudioStreamType(smSystemAudioInfo.getStreamType());
            GlobParam.getInstance().setRecorderChannel(smSystemAudioInfo.getRecordChannelCount());
            // The global parameters are filled before globalInit so it sees this device's SDK
            // version, stream type and record channel count.
            IKAudioServer.globalInit(GlobParam.getInstance());
            latencyTestController.setUpdateProgressListener(new LatencyTestController.RunnableInterface() {
                @Override
                public void onProgress(long timeMs, long totalDuration) {
                    // Percent complete, e.g. 2500 ms of a 10000 ms run gives 25.
                    Log.e("LATENCY-TEST-DIALOG", String.valueOf((int) (timeMs * 100 / totalDuration)));
                }

                @Override
                public void onResult(int latency) {
                    Log.e("LATENCY-TEST-DIALOG", "LATENCY-RESULT = " + latency);
                    // Once the result arrives the server is freed and the field is cleared, so
                    // later startTest or stopTest calls do nothing.
                    if (latencyTestController != null) {
                        latencyTestController.destroyServer();
                        latencyTestController = null;
                    }
                }
            });
            if (latencyTestController != null) {
                int initLatency = (int) SharedPreferencesUtils.getSharedPreferencesUtils().getLatency();
                // Two channels are fixed; the starting latency is the previously stored value cast
                // to int.
                latencyTestController.init(smSystemAudioInfo.getSamplerate(), 2, smSystemAudioInfo.getBufferSize(), initLatency);
            }
        } catch (IKAudioException e) {
            e.printStackTrace();
            // On failure the half-built controller is destroyed and dropped, so later calls see
            // null.
            if (latencyTestController != null) {
                latencyTestController.destroyServer();
            }
            latencyTestController = null;
        }
    }

    public void startTest() {
        if (latencyTestController != null) {
            testRunning = true;
            latencyTestController.startRecordAndTimer();
        }
    }

    public void stopTest() {
        testRunning = false;
        if (latencyTestController != null) {
            latencyTestController.stopRecordAndTimer();
            latencyTestController.destroyServer();
            latencyTestController = null;
        }
    }
}
