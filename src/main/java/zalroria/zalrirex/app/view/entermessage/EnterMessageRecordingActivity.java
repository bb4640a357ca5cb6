/*
 * Lets the user write a message for the shared MainActivity.zalrirexPlayer.currentRecording and
 * choose public or private, in one of two modes picked by the "type" extra. In upload mode the
 * upload button hands the recording to a background service through the static
 * MainActivity.uploadDownloadRecordingItem. VIP users stay on the screen while a Handler polls
 * that item every 100 ms until it has a recordingId or the status "ERROR"; other users leave at
 * once. In edit mode the button sends the trimmed message and privacyLevel to the presenter, whose
 * success callback writes them back into the recording, the cached
 * MyRecordingFragment.myRecordings list and local storage. initActivity uses both the injected
 * presenter and the bound views, so both must be set before it runs.
 */
package zalroria.zalrirex.app.view.entermessage;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.crashlytics.android.Crashlytics;
import com.selvoza.simple.R;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.user.MyRecordingFragment;
import zalroria.zalrirex.app.view.service.MixClientService;
import zalroria.zalrirex.app.view.service.UploadAudioForVipService;
import zalroria.zalrirex.app.view.service.UploadVideoForVipService;
import zalroria.zalrirex.app.view.service.UploadVideoService;
import zalroria.zalrirex.common.ProgressWheel;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.UpdateRecordingInformationResponse;
import zalroria.zalrirex.data.session.response.UploadDownloadRecordingItem;
import zalroria.zalrirex.utils.KeyboardUtils;

public class EnterMessageRecordingActivity extends BaseActivity implements EnterMessageRecordingView {
    /**
     * These are the values of the "type" extra. When there are no extras, type keeps its default
     * 0, so the screen opens in edit mode for an online recording.
     */
    public static final int TYPE_ONLINERECORDING = 0;
    public static final int TYPE_UPLOADRECORDING = 1;
    @BindView(R.id.counter) TextView counter;
    @BindView(com.facebook.R.id.message) EditText message;
    @BindView(R.id.swPrivacy) SwitchCompat swPrivacy;
    @BindView(R.id.uploadButton) Button uploadButton;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.lottieView) LottieAnimationView lottieView;
    @BindView(R.id.progressCounter) ProgressWheel progressCounter;
    @BindView(R.id.statusUpload) TextView statusUpload;
    @BindView(R.id.rlShowDoneVip) RelativeLayout rlShowDoneVip;
    @BindView(R.id.contentView) RelativeLayout contentView;
    @BindView(R.id.lnPlayOnline) RelativeLayout lnPlayOnline;
    /**
     * Holds the privacy choice for edit mode, "PUBLIC" or "PRIVATE", which is sent with
     * updateRecordingInformation. Upload mode writes the choice straight into
     * currentRecording.privacyLevel instead.
     */
    public String privacyLevel = "PUBLIC";
    int type;

    @Inject EnterMessageRecordingPresenter enterMessageRecordingPresenter;
    /**
     * Tracks whether the soft keyboard seems to be open. The layout listener sets it, and the tap
     * handler on the message area toggles it.
     */
    boolean isShownKeyboard;

    @Override
    public void initActivity() {
        enterMessageRecordingPresenter.setView(this);

        lnPlayOnline.setVisibility(View.GONE);

        // type tells whether a new recording is uploaded or an online one is edited
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            type = bundle.getInt("type");

        progressCounter.setBarColor(Color.WHITE);
        progressCounter.setSpinSpeed(10.0f);

        // update sex recording
        MainActivity.zalrirexPlayer.currentRecording.sex = "m";
        String genderInput = MainActivity.mainUser.gender;
        if ("female".equals(genderInput)) {
            MainActivity.zalrirexPlayer.currentRecording.sex = "f";
        }
        MainActivity.zalrirexPlayer.currentRecording.deviceName = Build.MANUFACTURER;

        // For a duet the signed-in user becomes the owner. The null check keeps compareTo from
        // failing when performanceType is missing.
        if (MainActivity.zalrirexPlayer.currentRecording.performanceType != null) {
            if ("DUET".compareTo(MainActivity.zalrirexPlayer.currentRecording.performanceType) == 0)
                MainActivity.zalrirexPlayer.currentRecording.owner = MainActivity.mainUser;
        }


        isShownKeyboard = true;
        message.requestFocus();
        // Upload mode stops playback and starts as public. The switch listener is attached further
        // down, so this setChecked call does not write privacyLevel into currentRecording.
        if (type == TYPE_UPLOADRECORDING) {
            name.setText(getString(R.string.enter_message_title));
            uploadButton.setText(getString(R.string.enter_message_upload));
            MainActivity.zalrirexPlayer.stopMusic();
            swPrivacy.setChecked(true);

        } else {
            name.setText(getString(R.string.enter_message_title_edit));
            uploadButton.setText(getString(R.string.common_update));
            // Edit mode preloads the stored message and privacy. The counter shows the stored
            // length, e.g. "12/280" for a 12-character message, or "0/280" when the message is
            // null.
            message.setText(MainActivity.zalrirexPlayer.currentRecording.message);
            if (MainActivity.zalrirexPlayer.currentRecording.message != null)
                counter.setText(MainActivity.zalrirexPlayer.currentRecording.message.length() + "/280");
            else
                counter.setText("0/280");
            // Any non-null value other than "PUBLIC" turns the switch off, and the raw value is
            // copied into privacyLevel unchanged.
            if (MainActivity.zalrirexPlayer.currentRecording.privacyLevel != null) {
                if (MainActivity.zalrirexPlayer.currentRecording.privacyLevel.compareTo("PUBLIC") == 0)
                    swPrivacy.setChecked(true);
                else
                    swPrivacy.setChecked(false);
                privacyLevel = MainActivity.zalrirexPlayer.currentRecording.privacyLevel;
            } else {
                swPrivacy.setChecked(true);
                privacyLevel = "PUBLIC";
            }

        }
        message.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The counter counts the trimmed text, so "  hi " shows "2/280". The 280 is only
                // displayed; nothing here limits the input.
                counter.setText(message.getText().toString().trim().length() + "/" +
                        280);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // In upload mode the choice goes straight into the shared recording. In edit mode it stays
        // in privacyLevel until the server confirms the update.
        swPrivacy.setOnCheckedChangeListener((compoundButton, b) -> {
            if (type == TYPE_UPLOADRECORDING) {
                if (b) MainActivity.zalrirexPlayer.currentRecording.privacyLevel = "PUBLIC";
                else MainActivity.zalrirexPlayer.currentRecording.privacyLevel = "PRIVATE";
            } else {
                if (b) privacyLevel = "PUBLIC";
                else privacyLevel = "PRIVATE";
            }
        });
        // The keyboard counts as open when the root view is taller than the content view by more
        // than the dp_200 dimension. This runs on every layout pass, so it corrects the flag after
        // manual toggles.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int heightDiff = contentView.getRootView().getHeight() - contentView.getHeight();
            if (heightDiff > (int) getResources().getDimension(R.dimen.dp_200)) {
                isShownKeyboard = true;
            } else {
                isShownKeyboard = false;
            }
        });

        // Each listener starts the other animation when its own one ends, so the upload button
        // keeps bouncing up and down while the screen is shown.
        Animation bounce = AnimationUtils.loadAnimation(this,R.anim.bounce);
        Animation bounce_down = AnimationUtils.loadAnimation(this,R.anim.bounce_down);
        uploadButton.startAnimation(bounce);
        bounce.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                uploadButton.startAnimation(bounce_down);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        bounce_down.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                uploadButton.startAnimation(bounce);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @OnClick(R.id.lnEnterMessage)
    void lnEnterMessage() {
        // The flag is flipped right away instead of waiting for the layout listener, so a quick
        // second tap reverses the first.
        if (isShownKeyboard) {
            KeyboardUtils.hideKeyboard(this, message);
            isShownKeyboard = false;
        } else {
            KeyboardUtils.showDelayedKeyboard(this, message);
            isShownKeyboard = true;
        }
    }

    @OnClick({R.id.btnBack, R.id.lnBack})
    void btnBack() {
        KeyboardUtils.hideKeyboard(this, message);
        finish();
    }

    @OnClick(R.id.rlShowDoneVip)
    void rlShowDoneVip() {

    }

    @OnClick(R.id.uploadButton)
    void uploadButton() {
        // In upload mode a user with a facebookId uploads at once. Otherwise a dialog offers a
        // Facebook login; confirming only opens the connect dialog, and cancelling still uploads.
        if (type == TYPE_UPLOADRECORDING) {
            if (MainActivity.mainUser.facebookId != null) {
                gotoUploadScreen();
            } else {
                new StandardDialog(this, getString(R.string.msg_info_need_login))
                        .setConfirmClickListener(() -> {
                            FacebookConnectDialog facebookConnectDialog = new FacebookConnectDialog(EnterMessageRecordingActivity.this);
                            facebookConnectDialog.show();
                        })
                        .setCancelClickListener(() -> {
                            gotoUploadScreen();
                        });

            }

        } else {
            // Edit mode refuses a message that trims to nothing, e.g. "   ", before calling the
            // presenter.
            if (message.getText().toString().trim().length() == 0) {
                Utils.displayMessage(EnterMessageRecordingActivity.this, getString(R.string.msg_info_enter_message_recording));
                return;
            }
            enterMessageRecordingPresenter.updateRecordingInformation(this, MainActivity.zalrirexPlayer.currentRecording.recordingId, message.getText().toString().trim(), privacyLevel);
        }

    }

    /**
     * On failure the screen closes and no local data changes.
     */
    @Override
    public void updateRecordingInformationFailed() {
        KeyboardUtils.hideKeyboard(this, message);
        finish();
    }

    @Override
    public void updateRecordingInformationSuccess(UpdateRecordingInformationResponse updateRecordingInformationResponse) {
        // The server message is shown for any non-null response. Local data changes and the screen
        // closes only when the status is "OK"; any other status leaves the screen open.
        if (updateRecordingInformationResponse != null) {
            Utils.displayMessage(this, updateRecordingInformationResponse.message);
            KeyboardUtils.hideKeyboard(this, message);
            if (updateRecordingInformationResponse.status.equals("OK")) {
                MainActivity.zalrirexPlayer.currentRecording.message = message.getText().toString().trim();
                MainActivity.zalrirexPlayer.currentRecording.privacyLevel = privacyLevel;
                // Only privacyLevel is copied to the list entry here. The message and privacyLevel
                // were set on currentRecording just above.
                int indexRemove = MyRecordingFragment.myRecordings.indexOf(MainActivity.zalrirexPlayer.currentRecording);
                if (indexRemove > -1) {
                    MyRecordingFragment.myRecordings.get(indexRemove).privacyLevel = privacyLevel;
                }
                Utils.insertOrUpdateRecording(EnterMessageRecordingActivity.this, MainActivity.zalrirexPlayer.currentRecording);
                MainActivity.zalrirexPlayer.refreshRecordingTableView();
                finish();
            }
        }


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        isShownKeyboard = false;

    }

    @Override
    protected void onDestroy() {
        // Removes pending polls so the runnable stops touching this screen's views once it is
        // destroyed.
        synchWaitRecordingIdHandler.removeCallbacks(synchWaitRecordingIdRunnable);
        super.onDestroy();
    }

    void gotoUploadScreen() {

        // Only one upload may be in progress. A non-null shared item blocks a new one and shows a
        // wait message.
        if (MainActivity.uploadDownloadRecordingItem != null) {
            Utils.displayMessage(EnterMessageRecordingActivity.this, getString(R.string.msg_info_wait_minute_for_process_recording));
            return;
        }

        try {
            KeyboardUtils.hideKeyboard(EnterMessageRecordingActivity.this, message);
            // Upload keeps the untrimmed text, while edit mode sends it trimmed.
            MainActivity.zalrirexPlayer.currentRecording.message = message.getText().toString();
            // The started service and the polling runnable both read this shared item. The
            // runnable watches its status, its message and the recordingId of its recording.
            MainActivity.uploadDownloadRecordingItem = new UploadDownloadRecordingItem();
            MainActivity.uploadDownloadRecordingItem.setStatus("NEW");
            MainActivity.uploadDownloadRecordingItem.setRecording(MainActivity.zalrirexPlayer.currentRecording);
            MainActivity.uploadDownloadRecordingItem.setMessage(getString(R.string.msg_info_waiting_for_processing));
            MainActivity.uploadDownloadRecordingItem.setDownload(false);

            // VIP users: camera recordings go to the video service and all others to the audio
            // service. The screen stays open, shows the progress overlay and starts polling after
            // 100 ms.
            if (Utils.isVipUser()) {
                if (Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording))
                    startService(new Intent(EnterMessageRecordingActivity.this, UploadVideoForVipService.class));
                else
                    startService(new Intent(EnterMessageRecordingActivity.this, UploadAudioForVipService.class));
                // The player's reference is cleared only after the item holds the recording, so
                // the service and the poll can still reach it.
                MainActivity.zalrirexPlayer.currentRecording = null;
                rlShowDoneVip.setVisibility(View.VISIBLE);
                progressCounter.startSpinning();
                synchWaitRecordingIdHandler.postDelayed(synchWaitRecordingIdRunnable, 100);

            } else {
                // Non-VIP users: an ad is shown first. Only a camera recording that already has
                // mixedRecordingVideoUrl goes to UploadVideoService; everything else goes to
                // MixClientService, and then the screen closes.
                MainActivity.zalrirexPlayer.showInterstitialAd();

                if (MainActivity.zalrirexPlayer.currentRecording.mixedRecordingVideoUrl != null && Utils.isRecordCamera(MainActivity.zalrirexPlayer.currentRecording))
                    startService(new Intent(EnterMessageRecordingActivity.this, UploadVideoService.class));
                else
                    startService(new Intent(EnterMessageRecordingActivity.this, MixClientService.class));

                MainActivity.zalrirexPlayer.currentRecording = null;
                MainActivity.zalrirexPlayer.setListenerUploadActivity();
                finish();
            }

        } catch (Exception ex) {
            Utils.handleException(ex);

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_entermessage_recording;
    }

    /**
     * The Handler is created on the thread that builds the activity, so the runnable runs there
     * and can update views.
     */
    final Handler synchWaitRecordingIdHandler = new Handler();
    /**
     * Handles one poll of the shared item. "ERROR" shows the item's message, hides the overlay and
     * clears the item so a new upload can start. A non-null recordingId means the upload is done;
     * otherwise the runnable reposts itself after 100 ms. An exception is logged to Crashlytics,
     * and since nothing reposts, polling ends.
     */
    Runnable synchWaitRecordingIdRunnable = new Runnable() {

        @Override
        public void run() {

            try {
                if (MainActivity.uploadDownloadRecordingItem.getStatus().equals("ERROR")) {
                    new StandardDialog(EnterMessageRecordingActivity.this, MainActivity.uploadDownloadRecordingItem.getMessage())
                            .setConfirmClickListener(() -> {
                            });
                    rlShowDoneVip.setVisibility(View.GONE);
                    MainActivity.uploadDownloadRecordingItem = null;
                    synchWaitRecordingIdHandler.removeCallbacks(this);
                    return;
                }

                // Shows the current status message from the item while waiting.
                statusUpload.setText(MainActivity.uploadDownloadRecordingItem.getMessage());
                if (MainActivity.uploadDownloadRecordingItem.getRecording().recordingId != null) {
                    // When an ASK4DUET upload finishes, the cached entry with the same _id is
                    // removed from the list.
                    for (int index = 0; index < MyRecordingFragment.myRecordings.size(); index++) {
                        Recording recording = MyRecordingFragment.myRecordings.get(index);
                        if (MainActivity.uploadDownloadRecordingItem.getRecording()._id.compareTo(recording._id) == 0) {
                            if (MainActivity.uploadDownloadRecordingItem.getRecording().performanceType != null)
                                if ("ASK4DUET".compareTo(MainActivity.uploadDownloadRecordingItem.getRecording().performanceType) == 0) {
                                    MyRecordingFragment.myRecordings.remove(index);
                                }
                        }
                    }

                    progressCounter.stopSpinning();
                    progressCounter.setVisibility(View.GONE);
                    statusUpload.setVisibility(View.GONE);
                    lottieView.setVisibility(View.VISIBLE);
                    lottieView.setAnimation("upload_done.json");
                    lottieView.playAnimation();

                    // After the done animation, a dialog offers to play the uploaded recording
                    // online. ASK4DUET gets its own message and returns early, so only one dialog
                    // appears. Either button closes the screen and clears the shared item.
                    lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                            if (MainActivity.uploadDownloadRecordingItem.getRecording().performanceType != null)
                                if ("ASK4DUET".compareTo(MainActivity.uploadDownloadRecordingItem.getRecording().performanceType) == 0) {
                                    new StandardDialog(EnterMessageRecordingActivity.this, getString(R.string.msg_success_play_recording_after_upload_askduet))
                                            .setConfirmClickListener(() -> {
                                                MainActivity.zalrirexPlayer.playOnlineRecordingRef(MainActivity.uploadDownloadRecordingItem.getRecording());
                                                finish();
                                                // The item is cleared only after
                                                // playOnlineRecordingRef has read the recording from
                                                // it.
                                                MainActivity.uploadDownloadRecordingItem = null;
                                            })
                                            .setCancelClickListener(() -> {
                                                finish();
                                                MainActivity.uploadDownloadRecordingItem = null;
                                            });
                                    return;
                                }
                            new StandardDialog(EnterMessageRecordingActivity.this, getString(R.string.msg_success_play_recording_after_upload))
                                    .setConfirmClickListener(() -> {
                                        MainActivity.zalrirexPlayer.playOnlineRecordingRef(MainActivity.uploadDownloadRecordingItem.getRecording());
                                        finish();
                                        MainActivity.uploadDownloadRecordingItem = null;
                                    })
                                    .setCancelClickListener(() -> {
                                        finish();
                                        MainActivity.uploadDownloadRecordingItem = null;
                                    });
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    // Polling ends here. It only continues through the postDelayed in the else
                    // branch.
                    synchWaitRecordingIdHandler.removeCallbacks(this);

                } else {
                    synchWaitRecordingIdHandler.postDelayed(this, 100);
                }
            } catch (Exception ex) {
                Crashlytics.logException(ex);
                ex.printStackTrace();
            }
        }
    };
}
