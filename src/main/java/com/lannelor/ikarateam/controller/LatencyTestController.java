/*
 * Runs a fixed ten-second latency test on a LatencyTestAudioServer. startRecordAndTimer starts
 * recording and a countdown that ticks every 50 ms, and each tick reports elapsed and total time
 * to the progress listener. When the countdown ends, the server's display time is read as the
 * latency, recording and the timer are stopped, and the value goes to onResult. Status changes go
 * straight to the server with a bounded retry, except device errors, which go to the record
 * callback. destroyServer also cancels the countdown.
 */
package com.lannelor.ikarateam.controller;

import android.os.CountDownTimer;
import android.util.Log;

import com.lannelor.ikarateam.audio.exception.IKAudioException;
import com.lannelor.ikarateam.audio.exception.IKStatusException;
import com.lannelor.ikarateam.audio.parms.INoteScoreErrorAndPlayEndCallback;
import com.lannelor.ikarateam.audio.server.IKAudioServer;
import com.lannelor.ikarateam.audio.server.IKAudioServerExecutor;
import com.lannelor.ikarateam.audio.server.LatencyTestAudioServer;
import com.lannelor.ikarateam.audio.server.ServerStatus;

public class LatencyTestController  extends AbstractRecorderController{
    private static final String TAG = "LatencyTestController";
    private INoteScoreErrorAndPlayEndCallback recordCallback;
    /**
     * Retries left for a failed status change; reset to 2 after each successful retry.
     */
    private int retryCounter = 2;
    private ServerStatus status;
    /**
     * Uses this class's own listener type, separate from the base class's RunnableInterface, and
     * is set through setUpdateProgressListener.
     */
    private RunnableInterface runnableInterface;
    private LatencyTestCountDownTimer latencyTestCountDownTimer;


    @Override
    protected IKAudioServerExecutor getAudioServer() throws IKAudioException {
        return new LatencyTestAudioServer();
    }

    public void setUpdateProgressListener(RunnableInterface runnableInterface) {
        this.runnableInterface = runnableInterface;
    }

    /**
     * Needed after construction and before startRecordAndTimer; Static passes 2 channels and the
     * stored latency.
     */
    public void init(int mSamplerate, int channelCount, int mBufferSize, int mInitLatency) throws IKAudioException{
        smAudioServerExecutor.init(mSamplerate, channelCount, mBufferSize, mInitLatency);
    }


    @Override
    protected void startRecord() {
        changeStatus(ServerStatus.START);
    }

    @Override
    protected void pauseRecord() {
        changeStatus(ServerStatus.PAUSE);
    }

    @Override
    protected void resumeRecord() {
        changeStatus(ServerStatus.RESUME);
    }

    @Override
    protected void stopRecord() {
        changeStatus(ServerStatus.STOP);
    }

    @Override
    protected void seek(long seekTime, long preludeTime) throws IKAudioException {

    }

    private void changeStatus(ServerStatus status) {
        try {
            smAudioServerExecutor.getSMAudioServer().changeStatus(status);
        } catch (IKStatusException e) {
            // 20018: reported to the callback instead of retrying
            if (e.getErrCode() == IKAudioServer.ERR_DEVICE) {
                if (recordCallback != null) {
                    recordCallback.onError(e.getErrCode());
                }
                return;
            }
            e.printStackTrace();
            retryCounter = 2;
            // A failed first attempt gets up to two retries. With the counter at 2, each failure
            // lowers it to 1 and then 0, where retrying stops, so at most three attempts are made.
            retryChangeStatus(status);
        }
        // The status is recorded only while retryCounter is above zero, which is not the case once
        // three attempts have failed.
        if (retryCounter > 0) {
            this.status = status;
        }
    }

    private void retryChangeStatus(ServerStatus status) {
        if (retryCounter > 0) {
            try {
                smAudioServerExecutor.getSMAudioServer().changeStatus(status);
                retryCounter = 2;
            } catch (IKStatusException e) {
                e.printStackTrace();
                retryCounter--;
                retryChangeStatus(status);
            }
        }
    }

    public long getDisplayTimeMs() {
        return smAudioServerExecutor.getDisplayTimeMs();
    }

    public void startRecordAndTimer() {
        this.startRecord();
        // 10000 ms in total, ticking every 50 ms.
        latencyTestCountDownTimer = new LatencyTestCountDownTimer(10 * 1000L, 50L);
        latencyTestCountDownTimer.start();
    }

    public void stopRecordAndTimer() {
        this.stopRecord();
        if(latencyTestCountDownTimer!=null) {
            latencyTestCountDownTimer.cancel();
        }
    }

    @Override
    public void destroyServer() {
        super.destroyServer();
        if(latencyTestCountDownTimer!=null) {
            latencyTestCountDownTimer.cancel();
        }
    }

    class LatencyTestCountDownTimer extends CountDownTimer {
        private long mTimeCount;

        public LatencyTestCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mTimeCount = millisInFuture;
        }

        @Override
        public void onFinish() {
            // Read before stopping, so the value is the display time reached at the end of the
            // run.
            long latency = LatencyTestController.this.getDisplayTimeMs();
            stopRecordAndTimer();
            Log.e(TAG, "latency_result:" + latency);
            if (runnableInterface != null) {
                runnableInterface.onResult((int) latency);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (runnableInterface != null) {
                Log.e(TAG, "millisUntilFinished:" + millisUntilFinished + ">>--->>mTimeCount:" + mTimeCount);
                // Elapsed time, e.g. 10000 - 7500 = 2500 ms after a quarter of the run.
                runnableInterface.onProgress(mTimeCount - millisUntilFinished, mTimeCount);
            }
        }

    }

    public interface RunnableInterface {

        void onProgress(long timeMs, long totalDuration);
        void onResult(int latency);
    }

}
