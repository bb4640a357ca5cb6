/*
 * Edits the echo, bass and treble settings of the BOLERO vocal effect on the current recording
 * held by MainActivity.zalrirexPlayer. initFragment wires the three seek bars, then initData
 * finds, restores or creates the BOLERO entry in the recording's effects map and loads its values
 * into the bars. It then moves any of five other effect types that the hosting
 * EditRecordingActivity reports as on out of that map and into fields on the activity. Each
 * finished drag writes the new value into the BOLERO parameters, applies it to the activity's
 * multiAudioPlayer and the shared cameraPlayer, and then calls updateStream. The three tab buttons
 * only switch which slider panel is visible.
 */
package zalroria.zalrirex.app.view.editrecording;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.discreteseekbar.DiscreteSeekBar;
import com.selvoza.simple.R;

import java.util.Iterator;

import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.data.session.response.NewEffect;

/**
 * Every use of mContext casts it to EditRecordingActivity, so the fragment must be hosted by that
 * activity or the casts throw ClassCastException.
 */
public class EffectBoleroFragment extends BaseFragment {


    @BindView(R.id.trebleCounter)
    TextView trebleCounter;
    @BindView(R.id.bassCounter)
    TextView bassCounter;
    @BindView(R.id.echoCounter)
    TextView echoCounter;
    @BindView(R.id.seekBarEcho)
    DiscreteSeekBar seekBarEcho;
    @BindView(R.id.seekbarBass)
    DiscreteSeekBar seekbarBass;
    @BindView(R.id.seekBarTreble)
    DiscreteSeekBar seekBarTreble;

    @BindView(R.id.btnEchoBolero)
    Button btnEcho;
    @BindView(R.id.btnBassBolero)
    Button btnBass;
    @BindView(R.id.btnTrebleBolero)
    Button btnTreble;

    @BindView(R.id.rlEchoBolero)
    RelativeLayout rlEcho;
    @BindView(R.id.rlBassBolero)
    RelativeLayout rlBass;
    @BindView(R.id.rlTrebleBolero)
    RelativeLayout rlTreble;
    /**
     * Set by initData when the effects map already holds an effect named BOLERO, and read only
     * within that same call.
     */
    boolean isHave;
    /**
     * The hosting activity, captured in initFragment; it is null until then, so the seek bar
     * callbacks and click handlers assume initFragment has already run.
     */
    private Context mContext;


    @Override
    public void initFragment() {
        mContext = getActivity();
        seekBarEcho.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Only the counter label changes while dragging; players and the stored parameter
                // are updated once, when the drag stops.
                int process = seekBar.getProgress();
                echoCounter.setText(String.valueOf(process));

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int process = seekBar.getProgress();
                // Echo is stored and applied as the raw 0..100 position. get("BOLERO") relies on
                // initData having put the effect under that key; if it is absent this throws a
                // NullPointerException that nothing here catches.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("BOLERO").parameters.put("ECHO", process + "");
                ((EditRecordingActivity) mContext).multiAudioPlayer.setEcho(process);
                // Both the activity's player and the shared camera player receive the value, and
                // updateStream runs last, after all three writes.
                MainActivity.zalrirexPlayer.cameraPlayer.setEcho(process);
                ((EditRecordingActivity) mContext).updateStream();
            }
        });
        seekbarBass.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int process = seekBar.getProgress();
                // The label shows the raw 0..100 position, not the signed gain that gets stored;
                // position 50 means a gain of 0.
                bassCounter.setText(String.valueOf(process));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int process = seekBar.getProgress();
                // Seek bar range 0..100 maps to a bass gain of -100..100
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("BOLERO").parameters.put("BASS", ((process - 50) * 2) + "");
                ((EditRecordingActivity) mContext).multiAudioPlayer.setBass((process - 50) * 2);
                // Example: releasing at position 80 stores "60" and passes 60 to both players;
                // position 0 gives -100 and position 100 gives 100.
                MainActivity.zalrirexPlayer.cameraPlayer.setBass((process - 50) * 2);
                ((EditRecordingActivity) mContext).updateStream();
            }
        });
        seekBarTreble.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int process = seekBar.getProgress();
                trebleCounter.setText(String.valueOf(process));

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int process = seekBar.getProgress();
                // Seek bar range 0..100 maps to a treble gain of -100..100
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("BOLERO").parameters.put("TREBLE", (process - 50) * 2 + "");
                ((EditRecordingActivity) mContext).multiAudioPlayer.setTreble((process - 50) * 2);
                // Same mapping as bass, e.g. position 25 gives (25 - 50) * 2 = -50.
                MainActivity.zalrirexPlayer.cameraPlayer.setTreble((process - 50) * 2);
                ((EditRecordingActivity) mContext).updateStream();
            }
        });
        initData();
    }

    /**
     * Ensures the effects map holds a BOLERO effect and shows its values: an existing entry is
     * used first, then the copy the activity kept in boleroOld, then a new default. Any exception,
     * such as a parameter that is not a number, is logged to Crashlytics and ends the method
     * early, so the later removal steps are skipped.
     */
    public void initData() {
        try {
            isHave = false;
            // If more than one entry is named BOLERO, each is loaded in turn and the bars end up
            // showing the last one the map yields.
            for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (effect.name.compareTo("BOLERO") == 0) {
                    isHave = true;
                    setValueEchoBassTreble(effect);
                }
            }
            if (!isHave) {
                // removeBoleroEffect stores a removed BOLERO entry in boleroOld; when that field
                // is set, the saved entry goes back into the map instead of fresh defaults.
                if (((EditRecordingActivity) mContext).boleroOld == null) {
                    NewEffect effect = new NewEffect();
                    effect.name = "BOLERO";
                    effect.type =("VOCAL");
                    effect.preset = ("DEFAULT");
                    // Defaults: bass and treble 0, which puts those bars at position 50, and echo
                    // 60, which is bar position 60.
                    effect.parameters.put("BASS", "0");
                    effect.parameters.put("TREBLE", "0");
                    effect.parameters.put("ECHO", "60");
                    // Keyed by name, so the listeners' get("BOLERO") lookups find this entry.
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(effect.name, effect);
                    setValueEchoBassTreble(effect);
                } else {
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(((EditRecordingActivity) mContext).boleroOld.name, ((EditRecordingActivity) mContext).boleroOld);
                    setValueEchoBassTreble(((EditRecordingActivity) mContext).boleroOld);
                }
            }
            // Each removal runs only if onOffEffect reports that effect as on, and the removed
            // effect is saved in the matching field of the activity, the same way boleroOld is
            // read back above.
            removeKaraokeEffect();
            removeStudioEffect();
            removeLiveEffect();
            removeSuperbassEffect();
            removeRemixEffect();
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sets each bar to 0..100 and turns stored values back into positions: echo is used as is,
     * while bass and treble undo the (position - 50) * 2 mapping with value / 2 + 50, e.g. -100
     * gives 0, 0 gives 50, 60 gives 80. Integer division truncates toward zero, so an odd value
     * such as 31 shows position 65 and is written back as 30 after the next drag. A missing or
     * non-numeric parameter throws, which initData catches.
     */
    private void setValueEchoBassTreble(NewEffect effect) {
        seekBarEcho.setMax(100);
        seekBarEcho.setProgress(Integer.parseInt(effect.parameters.get("ECHO")));
        echoCounter.setText(effect.parameters.get("ECHO"));
        seekbarBass.setMax(100);
        seekbarBass.setProgress((Integer.parseInt(effect.parameters.get("BASS"))) / 2 + 50);
        bassCounter.setText("" + ((Integer.parseInt(effect.parameters.get("BASS"))) / 2 + 50));
        seekBarTreble.setMax(100);
        seekBarTreble.setProgress((Integer.parseInt(effect.parameters.get("TREBLE"))) / 2 + 50);
        trebleCounter.setText("" + ((Integer.parseInt(effect.parameters.get("TREBLE"))) / 2 + 50));
    }

    /**
     * Removes every entry named STUDIO and keeps it in the activity's studioOld; with several
     * matches, the last one removed is the one kept.
     */
    private void removeStudioEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("STUDIO") > 0) {
            Iterator it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (effect.name.compareTo("STUDIO") == 0) {
                    ((EditRecordingActivity) mContext).studioOld = effect;
                    // Removing through the iterator keeps the walk valid, whereas removing through
                    // the map while iterating its key set would leave the iteration undefined.
                    it.remove();
                }
            }
        }
    }

    /**
     * Same pattern as removeStudioEffect, for KARAOKE into karaokeOld.
     */
    private void removeKaraokeEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("KARAOKE") > 0) {
            Iterator it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (effect.name.compareTo("KARAOKE") == 0) {
                    ((EditRecordingActivity) mContext).karaokeOld = effect;
                    it.remove();
                }
            }
        }
    }

    /**
     * Same pattern, for LIVE into liveOld.
     */
    private void removeLiveEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("LIVE") > 0) {
            Iterator it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (effect.name.compareTo("LIVE") == 0) {
                    ((EditRecordingActivity) mContext).liveOld = effect;
                    it.remove();
                }
            }
        }
    }

    /**
     * Same pattern, for SUPERBASS into superbassOld.
     */
    private void removeSuperbassEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("SUPERBASS") > 0) {
            Iterator it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (effect.name.compareTo("SUPERBASS") == 0) {
                    ((EditRecordingActivity) mContext).superbassOld = effect;
                    it.remove();
                }
            }
        }
    }

    /**
     * Same pattern for BOLERO itself, filling the boleroOld field that initData restores from.
     */
    private void removeBoleroEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("BOLERO") > 0) {
            Iterator it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (effect.name.compareTo("BOLERO") == 0) {
                    ((EditRecordingActivity) mContext).boleroOld = effect;
                    it.remove();
                }
            }
        }
    }

    /**
     * Same pattern, for REMIX into remixOld.
     */
    private void removeRemixEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("REMIX") > 0) {
            Iterator it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (effect.name.compareTo("REMIX") == 0) {
                    ((EditRecordingActivity) mContext).remixOld = effect;
                    it.remove();
                }
            }
        }
    }


    /**
     * Both close controls ask the activity to hide this detail view; nothing in the effects map is
     * changed here.
     */
    @OnClick({R.id.lnCloseEffect, R.id.btnCloseEffect})
    void btnBack() {
        ((EditRecordingActivity) mContext).hideEffectDetail();
    }

    /**
     * Shows only the echo panel and marks echo as the selected tab; the bass and treble handlers
     * do the same for their own panels, so exactly one panel is visible after any tab click.
     */
    @OnClick(R.id.btnEchoBolero)
    void btnEchoBolero() {
        rlEcho.setVisibility(View.VISIBLE);
        rlBass.setVisibility(View.GONE);
        rlTreble.setVisibility(View.GONE);
        // The selected tab gets the drawable without the _unselect suffix and the
        // bgTextTabAutotune text colour, while the other two get their _unselect drawables and
        // white text.
        btnEcho.setBackgroundResource(R.drawable.round_tab_autotune_left);
        btnBass.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnTreble.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        btnEcho.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnBass.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnTreble.setTextColor(ContextCompat.getColor(mContext, R.color.white));

    }

    @OnClick(R.id.btnBassBolero)
    void btnBassBolero() {
        rlEcho.setVisibility(View.GONE);
        rlBass.setVisibility(View.VISIBLE);
        rlTreble.setVisibility(View.GONE);
        btnEcho.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnBass.setBackgroundResource(R.drawable.round_tab_autotune_mid);
        btnTreble.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        btnEcho.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnBass.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnTreble.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    @OnClick(R.id.btnTrebleBolero)
    void btnTrebleBolero() {
        rlEcho.setVisibility(View.GONE);
        rlBass.setVisibility(View.GONE);
        rlTreble.setVisibility(View.VISIBLE);
        btnEcho.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnBass.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnTreble.setBackgroundResource(R.drawable.round_tab_autotune_right);
        btnEcho.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnBass.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnTreble.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
    }

    @OnClick(R.id.lnTab)
    void lnTab() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_effect_bolero;
    }


}
