/*
 * Adjusts a recording's delay and keeps every consumer of that value in step. Each plus or minus
 * tap rewrites the delay, refreshes the label, copies the value into newEffects, pushes it to the
 * host's multiAudioPlayer and the camera player, and asks the host to update the stream.
 * initFragment must run before any handler, because it fills mContext and sets up the label and
 * the latency link. Closing the panel saves the recording first and then asks the host to hide the
 * effect detail. The two tooltip rows open info dialogs that each show a message and an image.
 */
package zalroria.zalrirex.app.view.editrecording;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.dialog.WarningDetectLatencyDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;

/**
 * Panel for shifting the recording's delay in steps of 30. It writes straight into
 * MainActivity.zalrirexPlayer.currentRecording and must be hosted by EditRecordingActivity, because
 * mContext is cast to that class.
 */
public class EditDelayFragment extends BaseFragment {

    /**
     * Filled only in initFragment; before that it is null, and every handler that dereferences it
     * would throw a NullPointerException.
     */
    Context mContext;
    /**
     * Bound by EditDelayFragment_ViewBinding and cleared again by its unbind, which is why
     * setDelay checks it for null.
     */
    @BindView(R.id.delay)
    TextView delay;

    @BindView(R.id.detectLatency)
    TextView detectLatency;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_delay;
    }

    @OnClick({R.id.lnCloseDelay, R.id.btnCloseDelay})
    void btnBack() {
        onBackPressed();
    }

    @OnClick({R.id.lnMinusDelay, R.id.minus, R.id.minusDelay})
    void minusDelay() {
        MainActivity.zalrirexPlayer.currentRecording.delay = MainActivity.zalrirexPlayer.currentRecording.delay - 30;
        delay.setText(String.valueOf(MainActivity.zalrirexPlayer.currentRecording.delay));
        // newEffects.delay gets the same value, so both copies held by the recording agree.
        MainActivity.zalrirexPlayer.currentRecording.newEffects.delay = MainActivity.zalrirexPlayer.currentRecording.delay;
        ((EditRecordingActivity) mContext).multiAudioPlayer.setDelay(MainActivity.zalrirexPlayer.currentRecording.delay);
        // The camera player gets the same value as the audio player, so picture and sound shift
        // together.
        MainActivity.zalrirexPlayer.cameraPlayer.setDelay(MainActivity.zalrirexPlayer.currentRecording.delay);
        ((EditRecordingActivity) mContext).updateStream();
    }

    @OnClick({R.id.lnPlusDelay, R.id.plus, R.id.plusDelay})
    void plusDelay() {
        MainActivity.zalrirexPlayer.currentRecording.delay = MainActivity.zalrirexPlayer.currentRecording.delay + 30;
        delay.setText(String.valueOf(MainActivity.zalrirexPlayer.currentRecording.delay));
        MainActivity.zalrirexPlayer.currentRecording.newEffects.delay = MainActivity.zalrirexPlayer.currentRecording.delay;
        ((EditRecordingActivity) mContext).multiAudioPlayer.setDelay(MainActivity.zalrirexPlayer.currentRecording.delay);
        MainActivity.zalrirexPlayer.cameraPlayer.setDelay(MainActivity.zalrirexPlayer.currentRecording.delay);
        ((EditRecordingActivity) mContext).updateStream();
    }

    @OnClick(R.id.detectLatency)
    void detectLatency() {
        // Uses getContext() directly, so it does not depend on mContext having been set.
        new WarningDetectLatencyDialog(getContext()).show();
    }

    @Override
    public void initFragment() {
        mContext = getContext();
        setDelay();

        // There are three cases. With newRecordTech and a non-VIP user the link is shown. With
        // newRecordTech and a VIP user it is hidden. Any recording without newRecordTech hides it.
        if (MainActivity.zalrirexPlayer.currentRecording.newRecordTech) {
            if (Utils.isVipUser()) {
                detectLatency.setVisibility(View.GONE);
            } else {
                detectLatency.setVisibility(View.VISIBLE);
            }
        } else {
            detectLatency.setVisibility(View.GONE);
        }
    }

    /**
     * The close buttons reach this method through btnBack. Saving comes before hiding, so the
     * changed delay is stored before the host removes the panel.
     */
    public void onBackPressed() {
        Utils.insertOrUpdateRecording(mContext, MainActivity.zalrirexPlayer.currentRecording);
        ((EditRecordingActivity) mContext).hideEffectDetail();
    }

    /**
     * Public so the host can refresh the label. The null check covers calls made before the views
     * are bound; the label is then left as it is.
     */
    public void setDelay() {
        if (delay != null) {
            delay.setText(String.valueOf(MainActivity.zalrirexPlayer.currentRecording.delay));
        }
    }

    @OnClick({R.id.vocalFasterTooltip, R.id.lnVocalFasterTooltip})
    void vocalFasterTooltip() {
        // Passes an empty confirm callback together with the image resource to show.
        new StandardDialog(mContext, getString(R.string.msg_info_vocal_faster))
                .setConfirmClickListenerShowImage(() -> {

                }, R.drawable.vocal_faster);
    }

    @OnClick({R.id.vocalSlowerTooltip, R.id.lnVocalSlowerTooltip})
    void vocalSlowerTooltip() {
        new StandardDialog(mContext, getString(R.string.msg_info_vocal_slower))
                .setConfirmClickListenerShowImage(() -> {

                }, R.drawable.vocal_slower);
    }

    /**
     * Having a click listener makes the row clickable, so taps on it are taken here and do
     * nothing.
     */
    @OnClick(R.id.lnDelayView)
    void lnDelayView() {

    }
}
