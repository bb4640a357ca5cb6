/*
 * Measures audio latency with a test controller from the audio library and applies the result to
 * the current recording's delay. The constructor builds the view, configures the controller in
 * initLatencyTest and calls startTest at once, so a caller only has to show the dialog. The
 * controller reports progress and then a latency value. A nonzero result shifts both delay fields
 * of the player's current recording, stores the new latency and calls setDelayVip on the hosting
 * EditRecordingActivity. A zero result, a setup failure, the cancel button, back or an outside
 * touch each destroy the test server and null the controller.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannelor.ikarateam.audio.IKSystemAudioInfo;
import com.lannelor.ikarateam.audio.exception.IKAudioException;
import com.lannelor.ikarateam.audio.parms.GlobParam;
import com.lannelor.ikarateam.audio.parms.LatencyInfo;
import com.lannelor.ikarateam.audio.server.IKAudioServer;
import com.lannelor.ikarateam.controller.LatencyTestController;
import com.lannelor.ikarateam.utils.IKSystemAudioInfoUtils;
import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.editrecording.EditRecordingActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class DetectLatencyDialog extends Dialog {
    Context mContext;
    ProgressBar progressBar;
    TextView tvProgress;
    private LatencyTestController latencyTestController;

    /**
     * The test is set up and started here, so it begins when the object is created, before show is
     * called.
     */
    public DetectLatencyDialog(Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_detect_latency);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tvProgress = (TextView) findViewById(R.id.tvProgress);
        Button btn_cancel = (Button) findViewById(R.id.noButton);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() does not fire the cancel listener, so this path shows no error message;
                // the test server is stopped here instead.
                if (latencyTestController != null) {
                    latencyTestController.destroyServer();
                }
                latencyTestController = null;
                dismiss();
            }
        });
        // Back or an outside touch cancels the dialog, which runs the listener below and shows the
        // failure message.
        setCanceledOnTouchOutside(true);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (latencyTestController != null) {
                    latencyTestController.destroyServer();
                }
                latencyTestController = null;
                Utils.displayMessage(mContext, mContext.getString(R.string.msg_error_detect_latency));
            }
        });
        initLatencyTest();
        startTest();
    }

    /**
     * Destroys any earlier controller's server first so only one test runs at a time.
     */
    public void initLatencyTest() {
        if (latencyTestController != null)
            latencyTestController.destroyServer();
        IKSystemAudioInfo smSystemAudioInfo = IKSystemAudioInfoUtils.getSmSystemAudioInfo();
        try {
            latencyTestController = new LatencyTestController();
            // These global parameters must be set before IKAudioServer.globalInit reads them.
            GlobParam.getInstance().setOSSdkVersion(Build.VERSION.SDK_INT);
            GlobParam.getInstance().setAudioStreamType(smSystemAudioInfo.getStreamType());
            GlobParam.getInstance().setRecorderChannel(smSystemAudioInfo.getRecordChannelCount());
            IKAudioServer.globalInit(GlobParam.getInstance());
            latencyTestController.setUpdateProgressListener(new LatencyTestController.RunnableInterface() {
                @Override
                public void onProgress(long currentTime, long totalTime) {
                    // Converts elapsed time to a percent; 1500 of 3000 gives 50.
                    progressBar.setProgress((int) (currentTime * 100 / totalTime));
                    tvProgress.setText((int) (currentTime * 100 / totalTime) + "%");
                }

                @Override
                public void onResult(int requestLatency) {
                    // Releases the server before branching, so both the zero case and success free
                    // it.
                    if (latencyTestController != null) {
                        latencyTestController.destroyServer();
                        latencyTestController = null;
                    }
                    // A zero latency counts as a failed measurement and leaves both delays
                    // unchanged.
                    if (requestLatency == 0) {
                        Utils.displayMessage(mContext, mContext.getString(R.string.msg_error_detect_latency));
                        dismiss();
                        return;
                    }

                    // Adds the negated measurement minus the previously stored latency; a delay of
                    // 0 with a measurement of 120 and a stored latency of 50 gives 0 + (-120 - 50)
                    // = -170. The next line applies the same shift to newEffects.delay.
                    MainActivity.zalrirexPlayer.currentRecording.delay = (int) (MainActivity.zalrirexPlayer.currentRecording.delay + (-requestLatency - SharedPreferencesUtils.getSharedPreferencesUtils().getLatency()));
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.delay = (int) (MainActivity.zalrirexPlayer.currentRecording.newEffects.delay + (-requestLatency - SharedPreferencesUtils.getSharedPreferencesUtils().getLatency()));
                    try {
                        // Keeps the stored plug and default values and replaces only the third
                        // value with the negated measurement; a failure here is logged and the
                        // success message still appears.
                        SharedPreferencesUtils.getSharedPreferencesUtils().setLatencyInfo(new LatencyInfo(SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo().getLatencyPlug(), SharedPreferencesUtils.getSharedPreferencesUtils().getLatencyInfo().getLatencyDefault(), -requestLatency));
                    } catch (Exception e) {
                        Utils.handleException(e);
                    }
                    Utils.displayMessage(mContext, mContext.getString(R.string.msg_success_detect_latency));
                    ((EditRecordingActivity) mContext).setDelayVip();
                    dismiss();
                }
            });
            if (latencyTestController != null) {
                // The stored latency is truncated to an int and passed as the starting delay.
                int delay = (int) SharedPreferencesUtils.getSharedPreferencesUtils().getLatency();
                latencyTestController.init(smSystemAudioInfo.getSamplerate(), 2, smSystemAudioInfo.getBufferSize(), delay);
            }
        } catch (IKAudioException e) {
            e.printStackTrace();
            if (latencyTestController != null)
                latencyTestController.destroyServer();
            latencyTestController = null;
            Utils.displayMessage(mContext, mContext.getString(R.string.msg_error_detect_latency));
            dismiss();
        }
    }


    /**
     * Does nothing once setup has failed or a result has arrived, since the controller is null in
     * both cases.
     */
    public void startTest() {
        if (latencyTestController != null)
            latencyTestController.startRecordAndTimer();
    }
}
