/*
 * Asks the user to confirm before running a latency test. When HeadsetUtils reports a headset
 * plugged in, yes only shows the msg_info_detect_latency_headphone message and the dialog stays
 * open. Otherwise yes raises the music stream to its maximum, opens DetectLatencyDialog and closes
 * this dialog. A static flag shared by all instances blocks a second show() until dismiss().
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.Window;
import android.widget.Button;

import com.lannelor.ikarateam.utils.HeadsetUtils;
import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;

public class WarningDetectLatencyDialog extends Dialog {
    private static boolean showed = false;

    public WarningDetectLatencyDialog(final Context context) {
        super(context);
        // 'Window.FEATURE_NO_TITLE' - Used to hide the title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Enable Touch Outside
        setCanceledOnTouchOutside(true);
        // Transparent background
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Inflate our XMl layout as our view(UI)
        setContentView(R.layout.dialog_warning_detect_latency);
        Button yesButton = (Button)findViewById(R.id.yesButton);
        yesButton.setOnClickListener(view -> {
            if(!HeadsetUtils.getHeadsetUtils().isHeadsetPlug(context)) {

                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // Sets STREAM_MUSIC to the index returned by getStreamMaxVolume, with flags 0, so
                // no system volume panel is shown.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                // The new dialog is shown before this one is dismissed, so for a moment both are
                // on screen.
                DetectLatencyDialog detectLatencyDialog =  new DetectLatencyDialog(context);
                detectLatencyDialog.show();
                dismiss();
            } else {
                Utils.displayMessage(context, context.getString(R.string.msg_info_detect_latency_headphone));
            }
        });
        Button noButton = (Button)findViewById(R.id.noButton);
        noButton.setOnClickListener(view -> {
            dismiss();
        });


        // The context must be an EditRecordingActivity or this cast throws. Both players pause
        // when the dialog is constructed, not when it is shown, and MainActivity.zalrirexPlayer must
        // be non-null here.
        EditRecordingActivity activity = (EditRecordingActivity) context;
        // The players are paused once, during construction; nothing in this class resumes them on
        // dismiss.
        if(activity.multiAudioPlayer != null) {
            activity.multiAudioPlayer.pause();
        }
        if(MainActivity.zalrirexPlayer.cameraPlayer != null) {
            MainActivity.zalrirexPlayer.cameraPlayer.pause();
        }
    }

    @Override
    public void show(){
        if(!showed) {
            super.show();
            WarningDetectLatencyDialog.showed = true;
        }
    }

    @Override
    public void dismiss(){
        super.dismiss();
        WarningDetectLatencyDialog.showed = false;
    }
}
