/*
 * Offers a popup menu of recording actions over a running take, with items supplied by
 * RecordingOptionMenuAdapter and dispatched by item id. One action discards the take and restarts
 * playback for the current performance type. Another saves the take once it runs past 60000 on the
 * relevant clock, and a third exits recording after confirmation. Every action reads and changes
 * the shared MainActivity.zalrirexPlayer and casts the context to RecordActivity, so the dialog
 * must be created from a RecordActivity. A static showed flag lets only one instance be shown at a
 * time.
 */
package zalroria.zalrirex.app.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cyranor.cainfilter.camerarender.DrawerManager;
import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.adapter.RecordingOptionMenuAdapter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.record.RecordActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class RecordingOptionDialog extends Dialog {

    private Context mContext;
    /**
     * Static, so it is shared by every instance: show sets it and only dismiss clears it, which
     * keeps a second menu from opening while one is up.
     */
    private static boolean showed;

    public RecordingOptionDialog(final Context context, Recording recording) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        mContext = context;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the dialog has no parent view yet; setContentView
        // below attaches it.
        @SuppressLint("InflateParams")
        LinearLayout v = (LinearLayout) inflater.inflate(R.layout.popup_menu, null);

        ListView menuListView = v.findViewById(R.id.menuListView);
        RecordingOptionMenuAdapter menuAdapter = new RecordingOptionMenuAdapter(mContext);
        menuListView.setAdapter(menuAdapter);

        setContentView(v);

        menuListView.setOnItemClickListener((adapterView, view, position, id) -> {
            // The adapter's item id, not the list position, picks the action, so ids 32, 33 and 34
            // must match what RecordingOptionMenuAdapter returns from getItemId.
            int index = (int) id;
            switch (index) {
                case 32:
                    // The confirm listener holds the whole restart, and this menu dismisses right
                    // away, so the restart runs later from the other dialog's confirm action, with
                    // any exception passed to Utils.handleException.
                    new StandardDialog(mContext, mContext.getString(R.string.msg_info_re_record)).setConfirmClickListener(() -> {
                        try {
                            if (((RecordActivity) mContext).playYoutubeDuetPlayer != null) {
                                ((RecordActivity) mContext).playYoutubeDuetPlayer.stopMp4();
                                ((RecordActivity) mContext).playYoutubeDuetPlayer.setCustomObjectListener(null);
                            }
                            ((RecordActivity) mContext).isPlayYoutube = false;
                            ((RecordActivity) mContext).rlImageDuet.setVisibility(View.GONE);
                            ((RecordActivity) mContext).isShowOptionClickSave = true;
                            // Recording is flagged off and each active recorder is stopped before
                            // its files are deleted below, so nothing keeps writing to a path
                            // being removed.
                            MainActivity.zalrirexPlayer.recording = false;
                            if (MainActivity.zalrirexPlayer.zalrirexRecorderOldWithBeat != null) {
                                MainActivity.zalrirexPlayer.zalrirexRecorderOldWithBeat.stop();
                            }
                            if (MainActivity.zalrirexPlayer.zalrirexRecorderOldWithYoutube != null) {
                                MainActivity.zalrirexPlayer.zalrirexRecorderOldWithYoutube.stop();
                            }
                            if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                                DrawerManager.getInstance().stopRecording();
                            }
                            if (MainActivity.zalrirexPlayer.zalrirexRecorderNew != null) {
                                MainActivity.zalrirexPlayer.zalrirexRecorderNew.stopRecord();
                            }

                            // Both vocalUrl with ".wav" appended and the bare vocalUrl are
                            // removed, along with the local video and mRecordingPath; vocalUrl is
                            // read here before it is set to null below.
                            Utils.removeFileFromSdcard(MainActivity.zalrirexPlayer.currentRecording.vocalUrl + ".wav");
                            Utils.removeFileFromSdcard(MainActivity.zalrirexPlayer.currentRecording.vocalUrl);
                            Utils.removeFileFromSdcard(MainActivity.zalrirexPlayer.currentRecording.localVideoUrl);
                            Utils.removeFileFromSdcard(MainActivity.zalrirexPlayer.mRecordingPath);

                            // Restores typeRecording from the recording and resets the
                            // RecordActivity counters so the next take starts fresh.
                            MainActivity.zalrirexPlayer.typeRecording = MainActivity.zalrirexPlayer.currentRecording.typeRecoring;
                            MainActivity.zalrirexPlayer.currentRecording.vocalUrl = null;
                            MainActivity.zalrirexPlayer.stopMusic();
                            ((RecordActivity) mContext).count = 3;
                            ((RecordActivity) mContext).firstCurrentTimeYoutube = 0;

                            if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording)) {
                                ((RecordActivity) mContext).addCamera();
                            }
                            // At most one of the three branches matches typePerformance, and none
                            // runs if it holds another value; each restarts playback its own way.
                            if ("DUET".compareTo(MainActivity.zalrirexPlayer.typePerformance) == 0) {
                                ((RecordActivity) mContext).rlImageDuet.setVisibility(View.VISIBLE);
                                // The stored sex is flipped for the duet: "f" becomes "m", any
                                // other non-null value becomes "f", and null is left unchanged.
                                if (MainActivity.zalrirexPlayer.currentRecording.sex != null) {
                                    String sex;
                                    if (MainActivity.zalrirexPlayer.currentRecording.sex.compareTo("f") == 0) {
                                        sex = "m";
                                    } else {
                                        sex = "f";
                                    }
                                    MainActivity.zalrirexPlayer.currentRecording.sex = sex;
                                }
                                // For a duet, the recording id is pointed back at
                                // originalRecording and the current song is reattached before
                                // playSongDuet restarts it.
                                MainActivity.zalrirexPlayer.currentRecording.recordingId = MainActivity.zalrirexPlayer.currentRecording.originalRecording;
                                MainActivity.zalrirexPlayer.currentRecording.song = MainActivity.zalrirexPlayer.currentSong;
                                MainActivity.zalrirexPlayer.playSongDuet(MainActivity.zalrirexPlayer.currentRecording, MainActivity.zalrirexPlayer.currentRecording.typeRecoring);
                            }
                            if ("ASK4DUET".compareTo(MainActivity.zalrirexPlayer.typePerformance) == 0) {
                                ((RecordActivity) mContext).rlImageDuet.setVisibility(View.VISIBLE);
                                MainActivity.zalrirexPlayer.playSongAskDuet(MainActivity.zalrirexPlayer.currentSong, MainActivity.zalrirexPlayer.currentRecording.typeRecoring);
                            }
                            if ("SOLO".compareTo(MainActivity.zalrirexPlayer.typePerformance) == 0) {
                                MainActivity.zalrirexPlayer.playSong(MainActivity.zalrirexPlayer.currentSong);
                            }
                        } catch (Exception e) {
                            Utils.handleException(e);
                        }
                    });
                    dismiss();
                    break;
                case 33:
                    ((RecordActivity) mContext).isHeaphoneUnplugYoutubeError = true;
                    // Saving is allowed only when the clock for the current mode is past 60000;
                    // otherwise a message is shown and recording goes on. For example, a position
                    // of 45000 shows the message and 61000 calls save. When Utils.isNewRecorder()
                    // is false the clock is the old beat recorder. Otherwise it is the duet beat
                    // player here, the MP4 duet player on the YouTube error path, and the YouTube
                    // player's millisecond time on the normal path.
                    if (MainActivity.zalrirexPlayer.typePerformance.equals("DUET")) {
                        if (Utils.isNewRecorder() == false) {
                            if (MainActivity.zalrirexPlayer.zalrirexRecorderOldWithBeat.getCurrentPosition() > 60000) {
                                save();
                            } else {
                                Utils.displayMessage(mContext, mContext.getString(R.string.msg_info_save_recording_60s));
                            }
                        } else {
                            if (((RecordActivity) mContext).playBeatDuetPlayer.getCurrentPosition() > 60000) {
                                save();
                            } else {
                                Utils.displayMessage(mContext, mContext.getString(R.string.msg_info_save_recording_60s));
                            }
                        }
                    } else {
                        if (SharedPreferencesUtils.getSharedPreferencesUtils().getIsYoutubeError()) {
                            // youtube load error case
                            if (Utils.isNewRecorder() == false) {
                                if (MainActivity.zalrirexPlayer.zalrirexRecorderOldWithBeat.getCurrentPosition() > 60000) {
                                    save();
                                } else {
                                    Utils.displayMessage(mContext, mContext.getString(R.string.msg_info_save_recording_60s));
                                }
                            } else {
                                if (((RecordActivity) mContext).playYoutubeDuetPlayer.getCurrentPositionMp4() > 60000) {
                                    save();
                                } else {
                                    Utils.displayMessage(mContext, mContext.getString(R.string.msg_info_save_recording_60s));
                                }
                            }
                            // On the YouTube error path, the MP4 player is stopped and its
                            // listener cleared after the length check, whether or not save ran.
                            if (((RecordActivity) mContext).playYoutubeDuetPlayer != null) {
                                ((RecordActivity) mContext).playYoutubeDuetPlayer.stopMp4();
                                ((RecordActivity) mContext).playYoutubeDuetPlayer.setCustomObjectListener(null);
                            }
                        } else {
                            // Without a YouTube player there is no clock, so recording is exited.
                            // The break still reaches the final dismiss below.
                            if (MainActivity.zalrirexPlayer.youtubePlayer == null) {
                                Utils.displayMessage(mContext, R.string.msg_error_youtube_loading);
                                exitRecord();
                                break;
                            }
                            if (MainActivity.zalrirexPlayer.youtubePlayer.getCurrentTimeMillis() > 60000) {
                                save();
                            } else {
                                Utils.displayMessage(mContext, mContext.getString(R.string.msg_info_save_recording_60s));
                            }
                        }
                    }
                    break;
                case 34:
                    // Exit also goes through a confirmation dialog; exitRecord runs only from its
                    // confirm action.
                    new StandardDialog(mContext, mContext.getString(R.string.msg_info_out_recording)).setConfirmClickListener(this::exitRecord);
                    dismiss();
                    break;
            }
            // Runs after every item, including an id that matches no case; if dismiss throws, the
            // dialog is hidden instead, which leaves showed unchanged.
            try {
                dismiss();
            } catch (Exception e) {
                hide();
            }
        });
    }

    /**
     * Marks that the stop came from this menu, hides the camera and hands the stop and save to the
     * shared player.
     */
    private void save() {
        ((RecordActivity) mContext).isShowOptionClickSave = true;
        ((RecordActivity) mContext).hideCamera();
        MainActivity.zalrirexPlayer.stopAndSaveRecording();
    }

    /**
     * Discards the take and closes RecordActivity. Files are deleted before currentRecording is
     * set to null, since their paths are read from it. The pending sync2PlayerRunnable is removed
     * so it does not run against the cleared player. If any step throws, the activity is still
     * finished and the dialog hidden.
     */
    private void exitRecord() {
        try {
            if (((RecordActivity) mContext).playYoutubeDuetPlayer != null) {
                ((RecordActivity) mContext).playYoutubeDuetPlayer.stopMp4();
                ((RecordActivity) mContext).playYoutubeDuetPlayer.setCustomObjectListener(null);
            }

            ((RecordActivity) mContext).isShowOptionClickSave = true;
            ((RecordActivity) mContext).hideCamera();
            Utils.removeFileFromSdcard(MainActivity.zalrirexPlayer.currentRecording.vocalUrl + ".wav");
            Utils.removeFileFromSdcard(MainActivity.zalrirexPlayer.currentRecording.vocalUrl);
            Utils.removeFileFromSdcard(MainActivity.zalrirexPlayer.currentRecording.localVideoUrl);
            Utils.removeFileFromSdcard(MainActivity.zalrirexPlayer.mRecordingPath);

            MainActivity.zalrirexPlayer.recording = false;
            MainActivity.zalrirexPlayer.currentRecording = null;
            MainActivity.zalrirexPlayer.youtubePlayer = null;
            ((RecordActivity) mContext).sync2PlayerHandler.removeCallbacks(((RecordActivity) mContext).sync2PlayerRunnable);
            ((RecordActivity) mContext).finish();
        } catch (Exception e) {
            ((RecordActivity) mContext).finish();
            hide();
        }
    }

    /**
     * Ignored while any instance of this class is showing, because showed is static.
     */
    @Override
    public void show() {
        if (!showed) {
            super.show();
            showed = true;
        }
    }

    /**
     * Clears the shared flag so a later show of any instance can go through.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        showed = false;
    }
}
