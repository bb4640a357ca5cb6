/*
 * Drives one recording session through a RecorderController: it plays the beat file at
 * MainActivity.ikarafolder + "beat.m4a" and hands the caller's file path to the controller as the
 * vocal parameter. The constructor may take transient audio focus, and prepare must run before the
 * control methods because it creates the controller. startRecord and stopRecord take and release
 * that focus again and keep isRecord in step. The listener hears from prepare whether setup
 * worked. Every control method catches exceptions and only logs them, so failures never reach the
 * caller.
 */
package com.lannelor.ikarateam;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.lannelor.ikarateam.audio.IKSystemAudioInfo;
import com.lannelor.ikarateam.audio.exception.IKAudioException;
import com.lannelor.ikarateam.audio.parms.AudioEffect;
import com.lannelor.ikarateam.audio.parms.GlobParam;
import com.lannelor.ikarateam.audio.parms.INoteScoreErrorAndPlayEndCallback;
import com.lannelor.ikarateam.audio.parms.effect.AECustomParam;
import com.lannelor.ikarateam.audio.server.IKAudioServer;
import com.lannelor.ikarateam.controller.RecorderController;
import com.lannelor.ikarateam.utils.HeadsetUtils;
import com.lannelor.ikarateam.utils.IKSystemAudioInfoUtils;

import java.io.File;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class ZalrirexRecorderNew {
    /**
     * Null until prepare runs; each prepare call replaces it with a new controller.
     */
    RecorderController recorderController = null;
    boolean isHeadsetPlug = false;
    HeadsetUtils headsetUtils = null;
    /**
     * Set true only after startRecord returns and set false at the start of stopRecord; pause and
     * resume leave it unchanged.
     */
    boolean isRecord = false;
    /**
     * Non-null only if music was playing when the object was built; startRecord and stopRecord
     * skip focus handling while it is null.
     */
    private AudioManager focusAudioManager = null;
    /**
     * Set by prepare or by the setter, whichever runs last.
     */
    private ZalrirexRecorderListener zalrirexRecorderListener;

    public ZalrirexRecorderNew(Activity activity) {
        try {
            requestAudioFocus(activity);
        } catch (Exception e) {
            // Errors from the focus request go to Utils.handleException, so they do not stop
            // construction.
            Utils.handleException(e);
        }
    }

    /**
     * Focus is requested only when other music is already active; otherwise nothing is stored.
     */
    private void requestAudioFocus(Activity activity) {
        AudioManager am = (AudioManager) activity.getSystemService(
                Context.AUDIO_SERVICE);
        boolean musicActive = am.isMusicActive();
        Log.e("MY-STATIC-APP", "requestAudioFocus()--->>isMusicActive = " + musicActive);
        if (musicActive) {
            // The focus result is only logged, and the manager is kept whatever the result.
            int focusResult = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            focusAudioManager = am;
            Log.e("MY-STATIC-APP", "requestAudioFocus()--->>result = " + focusResult);
        }
    }


    /**
     * Sets up in a fixed order: global parameters, then controller init, effects, volumes, beat
     * file, timing, and last the vocal path and ear-back, which decide whether the listener hears
     * success or failure.
     */
    public void prepare(String filePath, boolean isHeadphone, ZalrirexRecorderListener zalrirexRecorderListener) {
        this.zalrirexRecorderListener = zalrirexRecorderListener;
        try {
            recorderController = new RecorderController();
            IKSystemAudioInfo systemAudioInfo = IKSystemAudioInfoUtils.getSmSystemAudioInfo();
            GlobParam.getInstance().setOSSdkVersion(Build.VERSION.SDK_INT);
            GlobParam.getInstance().setAudioStreamType(systemAudioInfo.getStreamType());
            GlobParam.getInstance().setRecorderChannel(systemAudioInfo.getRecordChannelCount());
            IKAudioServer.globalInit(GlobParam.getInstance());
            // The stored latency is cut to int and used twice, in init and again in setLatency.
            int latency = (int) SharedPreferencesUtils.getSharedPreferencesUtils().getLatency();
            recorderController.init(systemAudioInfo.getSamplerate(), 2, systemAudioInfo.getBufferSize(), latency);
            // All callback bodies are empty, so score, note, play-end and error events from the
            // controller are dropped.
            recorderController.setRecordCallback(new INoteScoreErrorAndPlayEndCallback() {

                @Override
                public void onScoreChanged(int score, int allScore) {
                }

                @Override
                public void onPlayEnd() {
                }

                @Override
                public void onNoteChanged(int nMidi, boolean bMidiOn) {
                }

                @Override
                public void onError(int nErrcode) {
                }
            });
            recorderController.setToneShift(0);
            AECustomParam aeCustomParam = (AECustomParam) recorderController.getSMParams().getAudioEffects(AudioEffect.CUSTOM);
            // 0.6 is the value setEchoVolume(60) would set, since 60 / 100f = 0.6.
            aeCustomParam.setReverbWet(0.6f);
            aeCustomParam.setRoomSize(0.6f);
            recorderController.setAudioEffect(AudioEffect.CUSTOM, aeCustomParam);
            recorderController.setVolume(1, 0);
            // Channel 2 is the one setMicVolume changes later; prepare starts it at 100 and sets 1
            // and 3 to 0.
            recorderController.setVolume(2, 100);
            recorderController.setVolume(3, 0);
            File beatFile = new File(MainActivity.ikarafolder + "beat.m4a");

            // The existence check only logs, so a missing beat file does not stop prepare here.
            if (!beatFile.exists()) {
                Log.e("MY-STATIC-APP", "File beat is not exist");
            } else {
                Log.e("MY-STATIC-APP", "File length" + beatFile.length());
            }
            Log.e("MY-STATIC-APP", "setCurRecordDir");
            recorderController.getSMParams().setCurRecordDir(Environment.getExternalStorageDirectory().getPath());
            Log.e("MY-STATIC-APP", "setNoiseReductionEnable");
            recorderController.setNoiseReductionEnable(false);
            Log.e("MY-STATIC-APP", "setAacParam");
            recorderController.setAacParam(MainActivity.ikarafolder + "beat.m4a", 0, -1);
            Log.e("MY-STATIC-APP", "setSongDurationMs");
            recorderController.getSMParams().setSongDurationMs(-1);
            Log.e("MY-STATIC-APP", "setLatency" + latency);
            recorderController.setLatency(latency);
            Log.e("MY-STATIC-APP", "setStartTimeMs");
            recorderController.getSMParams().setStartTimeMs(0);
            Log.e("MY-STATIC-APP", "setEndTimeMs");
            recorderController.getSMParams().setEndTimeMs(-1);
            // This inner try catches any Exception from the last two steps. The outer catch
            // handles only IKAudioException, so other runtime exceptions from earlier steps reach
            // the caller without a listener call.
            try {
                Log.e("MY-STATIC-APP", "setVocalParam" + filePath + " sss " + new File(filePath).exists());
                recorderController.setVocalParam(filePath);
                Log.e("MY-STATIC-APP", "setEarBack" + isHeadphone);
                recorderController.setEarBack(isHeadphone);
                if (this.zalrirexRecorderListener != null) {
                    // If this callback throws, the inner catch runs and the listener also gets
                    // prepareRecorderFailed.
                    this.zalrirexRecorderListener.prepareRecorderSuccess();
                }
            } catch (Exception e) {
                if (this.zalrirexRecorderListener != null) {
                    this.zalrirexRecorderListener.prepareRecorderFailed();
                }
                Log.e("SM", "PLAY SM AUDIO SERVER", e);
            }
        } catch (IKAudioException e) {
            if (this.zalrirexRecorderListener != null) {
                this.zalrirexRecorderListener.prepareRecorderFailed();
            }
            e.printStackTrace();
            Log.e("SM", "IKAudioException");
        }
    }

    /**
     * Checks for null, so a call made before prepare does nothing.
     */
    public void setEarBack(final boolean isEarback) {
        try {
            if (recorderController != null) {
                recorderController.setEarBack(isEarback);
            }
        } catch (Exception e) {
            Log.e("SM", "PLAY SM AUDIO SERVER", e);
        }
    }

    public void setPlugHeadphone(final boolean isHeadphoneMode) {
        try {
            // With no null check, a call made before prepare throws NullPointerException, which is
            // caught and logged. The same holds for the start, pause, seek, resume and volume
            // methods.
            recorderController.setPlugHeadphone(isHeadphoneMode);
        } catch (Exception e) {
            Log.e("SM", "PLAY SM AUDIO SERVER", e);
        }
    }

    public void startRecord() {
        try {
            if (focusAudioManager != null) {
                // Focus is requested again on every start, but only when the constructor saw music
                // playing.
                focusAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
            // The flag is set only after the call returns, so it stays false if startRecord throws.
            recorderController.startRecord();
            isRecord = true;
        } catch (Exception e) {
            Log.e("SM", "PLAY SM AUDIO SERVER", e);
        }
    }

    public void stopRecord() {
        try {
            // Cleared first, so isRecorded returns false even if a later step throws.
            isRecord = false;
            if (focusAudioManager != null) {
                focusAudioManager.abandonAudioFocus(null);
            }
            if (recorderController != null) {
                // The controller stops before videoRelease is called.
                recorderController.stopRecord();
                recorderController.videoRelease();
            }
        } catch (Exception e) {
            Log.e("SM", "PLAY SM AUDIO SERVER", e);
        }
    }

    public void pauseRecord() {
        try {
            recorderController.pauseRecord();
        } catch (Exception e) {
            Log.e("SM", "PLAY SM AUDIO SERVER", e);
        }
    }

    public void seekRecord(long start, long end) {
        try {
            recorderController.seekSongTime(start, end);
        } catch (Exception e) {
            Log.e("SM", "PLAY SM AUDIO SERVER", e);
        }
    }

    public void resumeRecord() {
        try {
            recorderController.resumeRecord();
        } catch (Exception e) {
            Log.e("SM", "PLAY SM AUDIO SERVER", e);
        }
    }

    public void setMicVolume(int volumeMic) {
        try {
            // Writes the same channel 2 that prepare set to 100.
            recorderController.setVolume(2, volumeMic);
        } catch (Exception e) {
            Log.e("SM", "PLAY SM AUDIO SERVER", e);
        }
    }

    public void setEchoVolume(int echoVolume) {
        try {
            AECustomParam aeCustomParam = (AECustomParam) recorderController.getSMParams().getAudioEffects(AudioEffect.CUSTOM);
            // Maps 0–100 to 0.0–1.0 for both wet level and room size; for example 60 gives 0.6.
            // Values outside that range are not clamped here.
            aeCustomParam.setReverbWet(echoVolume / 100f);
            aeCustomParam.setRoomSize(echoVolume / 100f);
            recorderController.setAudioEffect(AudioEffect.CUSTOM, aeCustomParam);
        } catch (Exception e) {
            Log.e("SM", "PLAY SM AUDIO SERVER", e);
        }
    }

    /**
     * @return the isRecord
     */
    public boolean isRecorded() {
        // Reflects the last start or stop call, not whether the recording is paused.
        return isRecord;
    }

    public void setZalrirexRecorderListener(ZalrirexRecorderListener zalrirexRecorderListener) {
        this.zalrirexRecorderListener = zalrirexRecorderListener;
    }

    /**
     * prepare calls these directly on its own thread.
     */
    public interface ZalrirexRecorderListener {
        public void prepareRecorderSuccess();

        public void prepareRecorderFailed();
    }
}
