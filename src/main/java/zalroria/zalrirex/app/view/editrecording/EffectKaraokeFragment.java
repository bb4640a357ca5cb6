/*
 * Lets the user tune a KARAOKE vocal effect on the current recording with five sliders: echo,
 * bass, treble, warm and thick. Only one slider panel is visible at a time, chosen by a row of tab
 * buttons. initFragment attaches the slider listeners and then calls initData, which makes sure
 * the recording's shared effects map holds a KARAOKE entry, loads its values into the sliders, and
 * takes the STUDIO, LIVE, SUPERBASS, BOLERO and REMIX entries out of the map. While a slider is
 * dragged, only its counter label changes. On release, the value is written into the map as a
 * string, and echo, bass and treble are also pushed to both players, before the activity's
 * updateStream runs.
 */
package zalroria.zalrirex.app.view.editrecording;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.NewEffect;

/**
 * Every handler casts mContext to EditRecordingActivity, so the fragment works only when that
 * activity hosts it, and only after initFragment has set mContext.
 */
public class EffectKaraokeFragment extends BaseFragment {
    /**
     * Shows the bass slider's 0–100 progress, not the signed value stored in the effect.
     */
    @BindView(R.id.bassCounter)
    TextView bassCounter;
    @BindView(R.id.btnBassKaraoke)
    Button btnBassKaraoke;
    @BindView(R.id.btnEchoKaraoke)
    Button btnEchoKaraoke;
    @BindView(R.id.btnThickKaraoke)
    Button btnThickKaraoke;
    @BindView(R.id.btnTrebleKaraoke)
    Button btnTrebleKaraoke;
    @BindView(R.id.btnWarmKaraoke)
    Button btnWarmKaraoke;
    @BindView(R.id.echoCounter)
    TextView echoCounter;
    /**
     * Badge shown to non-VIP users, who get a disabled thick slider; imgWarmVip does the same for
     * warm.
     */
    @BindView(R.id.imgThickVip)
    ImageView imgThickVip;
    @BindView(R.id.imgWarmVip)
    ImageView imgWarmVip;
    /**
     * The five rl panels each hold one slider; the tab handlers keep exactly one of them visible.
     */
    @BindView(R.id.rlBassKaraoke)
    RelativeLayout rlBassKaraoke;
    @BindView(R.id.rlEchoKaraoke)
    RelativeLayout rlEchoKaraoke;
    @BindView(R.id.rlThickKaraoke)
    RelativeLayout rlThickKaraoke;
    @BindView(R.id.rlTrebleKaraoke)
    RelativeLayout rlTrebleKaraoke;
    @BindView(R.id.rlWarmKaraoke)
    RelativeLayout rlWarmKaraoke;
    @BindView(R.id.seekBarEcho)
    DiscreteSeekBar seekBarEcho;
    @BindView(R.id.seekbarBass)
    DiscreteSeekBar seekbarBass;
    @BindView(R.id.seekBarThick)
    DiscreteSeekBar seekBarThick;
    @BindView(R.id.seekBarTreble)
    DiscreteSeekBar seekBarTreble;
    @BindView(R.id.seekBarWarm)
    DiscreteSeekBar seekBarWarm;
    @BindView(R.id.thickCounter)
    TextView thickCounter;
    @BindView(R.id.trebleCounter)
    TextView trebleCounter;
    @BindView(R.id.warmCounter)
    TextView warmCounter;
    /**
     * The hosting activity, captured in initFragment and cast wherever activity fields or methods
     * are needed.
     */
    private Context mContext;
    /**
     * Set by initData when the effects map already holds an entry named KARAOKE; otherwise
     * initData inserts one.
     */
    boolean isHave;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_effect_karaoke;
    }

    @Override
    public void initFragment() {
        // Must be assigned before initData runs, because initData casts mContext to reach
        // karaokeOld and onOffEffect.
        mContext = getActivity();
        seekBarEcho.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Reads getProgress() rather than the value argument, and shows it unscaled even
                // for bass and treble.
                int index = seekBar.getProgress();
                echoCounter.setText(String.valueOf(index));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            // The effect and players change only on release, so one drag triggers a single map
            // write and a single updateStream.
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int index = seekBar.getProgress();
                // Echo is stored as the raw progress, e.g. 40 → "40". This lookup needs an entry
                // under the key "KARAOKE", which initData is meant to guarantee.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("KARAOKE").parameters.put("ECHO", index + "");
                ((EditRecordingActivity) mContext).multiAudioPlayer.setEcho(index);
                MainActivity.zalrirexPlayer.cameraPlayer.setEcho(index);
                ((EditRecordingActivity) mContext).updateStream();
            }
        });

        seekbarBass.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int index = seekBar.getProgress();
                bassCounter.setText(String.valueOf(index));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int index = seekBar.getProgress();
                // Bass is stored signed around the slider centre: progress 50 → 0, 75 → 50, 0 →
                // -100, 100 → 100. The same number goes to the map, the multi-track player and the
                // camera player.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("KARAOKE").parameters.put("BASS", 2 * (index - 50) + "");
                ((EditRecordingActivity) mContext).multiAudioPlayer.setBass(2 * (index - 50));
                MainActivity.zalrirexPlayer.cameraPlayer.setBass(2 * (index - 50));
                ((EditRecordingActivity) mContext).updateStream();
            }
        });

        seekBarTreble.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int index = seekBar.getProgress();
                trebleCounter.setText(String.valueOf(index));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int index = seekBar.getProgress();
                // Treble uses the same 2 × (progress − 50) mapping as bass, so the stored range is
                // -100 to 100.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("KARAOKE").parameters.put("TREBLE", 2 * (index - 50) + "");
                ((EditRecordingActivity) mContext).multiAudioPlayer.setTreble(2 * (index - 50));
                MainActivity.zalrirexPlayer.cameraPlayer.setTreble(2 * (index - 50));
                ((EditRecordingActivity) mContext).updateStream();
            }
        });

        seekBarWarm.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int index = seekBar.getProgress();
                warmCounter.setText(String.valueOf(index));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int index = seekBar.getProgress();
                // Warm is stored as raw progress and is only written to the map. Unlike echo, bass
                // and treble, no player setter is called here; updateStream alone follows.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("KARAOKE").parameters.put("WARM", index + "");
                ((EditRecordingActivity) mContext).updateStream();
            }
        });

        seekBarThick.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int index = seekBar.getProgress();
                thickCounter.setText(String.valueOf(index));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int index = seekBar.getProgress();
                // Thick, like warm, is stored raw and written only to the map before updateStream.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("KARAOKE").parameters.put("THICK", index + "");
                ((EditRecordingActivity) mContext).updateStream();
            }
        });

        // Runs after all listeners are attached, so the sliders are already wired when their
        // progress is loaded.
        initData();
    }

    /**
     * The whole body is inside one try. A missing or non-numeric parameter, where Integer.parseInt
     * throws NumberFormatException, or a null lookup ends it early: the rest is skipped, including
     * removing the other effects, and the exception is only logged.
     */
    public void initData() {
        try {
            isHave = false;
            // Non-VIP users can still open the warm and thick tabs, but those sliders are disabled
            // and marked with the VIP badges.
            if (Utils.isVipUser()) {
                imgThickVip.setVisibility(View.GONE);
                imgWarmVip.setVisibility(View.GONE);
                seekBarThick.setEnabled(true);
                seekBarWarm.setEnabled(true);
            } else {
                imgThickVip.setVisibility(View.VISIBLE);
                imgWarmVip.setVisibility(View.VISIBLE);
                seekBarThick.setEnabled(false);
                seekBarWarm.setEnabled(false);
            }

            // Entries are matched by their name field, not by map key. The KARAOKE defaults below
            // are written through get("KARAOKE"), so both are expected to be the same entry.
            for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (newEffect.name.compareTo("KARAOKE") == 0) {
                    isHave = true;
                    setValueEchoBassTreble(newEffect);
                    if (Utils.isVipUser()) {
                        seekBarWarm.setMax(100);
                        if (newEffect.parameters.get("WARM") != null) {
                            seekBarWarm.setProgress(Integer.parseInt(newEffect.parameters.get("WARM")));
                        } else {
                            seekBarWarm.setProgress(50);
                            MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("KARAOKE").parameters.put("WARM", 50 + "");
                        }
                        warmCounter.setText(newEffect.parameters.get("WARM"));
                        seekBarThick.setMax(100);
                        if (newEffect.parameters.get("THICK") != null) {
                            seekBarThick.setProgress(Integer.parseInt(newEffect.parameters.get("THICK")));
                        } else {
                            seekBarThick.setProgress(20);
                            MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("KARAOKE").parameters.put("THICK", 20 + "");
                        }
                        seekBarThick.setProgress(Integer.parseInt(newEffect.parameters.get("THICK")));
                        thickCounter.setText(newEffect.parameters.get("THICK"));
                    } else {
                        // For non-VIP users, both counters read "0" whatever WARM and THICK values
                        // are stored.
                        warmCounter.setText("0");
                        thickCounter.setText("0");
                    }
                }
            }
            // If no KARAOKE entry was found, the activity's karaokeOld entry is put back when it
            // exists; otherwise a default entry is built.
            if (!isHave) {
                if (((EditRecordingActivity) mContext).karaokeOld == null) {
                    NewEffect newEffect = new NewEffect();
                    newEffect.name = "KARAOKE";
                    newEffect.type = "VOCAL";
                    newEffect.preset = "DEFAULT";
                    // These defaults are in stored units. setValueEchoBassTreble turns BASS and
                    // TREBLE of 50 into 50/2 + 50 = 75 on the sliders, while ECHO 50 stays at 50.
                    newEffect.parameters.put("BASS", 50 + "");
                    newEffect.parameters.put("TREBLE", 50 + "");
                    newEffect.parameters.put("ECHO", 50 + "");
                    // Non-VIP defaults leave out WARM and THICK, and the warm and thick sliders
                    // are not loaded on this path.
                    if (Utils.isVipUser()) {
                        newEffect.parameters.put("WARM", 50 + "");
                        newEffect.parameters.put("THICK", 20 + "");
                    }
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(newEffect.name, newEffect);
                    setValueEchoBassTreble(newEffect);
                } else {
                    // The restored entry is keyed by its own name and loaded into the echo, bass
                    // and treble sliders.
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(((EditRecordingActivity) mContext).karaokeOld.name, ((EditRecordingActivity) mContext).karaokeOld);
                    setValueEchoBassTreble(((EditRecordingActivity) mContext).karaokeOld);
                }
            }
            // Runs only after a KARAOKE entry is in place. Each call removes one other effect from
            // the map and keeps the removed entry in an activity field.
            removeStudioEffect();
            removeLiveEffect();
            removeSuperbassEffect();
            removeBoleroEffect();
            removeRemixEffect();

        } catch (Exception ex) {
            Crashlytics.logException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Reverses the 2 × (progress − 50) mapping with progress = stored / 2 + 50. Stored -40 gives
     * 30. Integer division truncates, so stored 25 gives 62, which is written back as 24 on the
     * next release. A missing key makes parseInt throw, which the caller's try catches.
     */
    private void setValueEchoBassTreble(NewEffect newEffect) {
        seekBarEcho.setMax(100);
        seekBarEcho.setProgress(Integer.parseInt(newEffect.parameters.get("ECHO")));
        echoCounter.setText(newEffect.parameters.get("ECHO"));

        seekbarBass.setMax(100);
        seekbarBass.setProgress((Integer.parseInt(newEffect.parameters.get("BASS"))) / 2 + 50);
        bassCounter.setText("" + ((Integer.parseInt(newEffect.parameters.get("BASS"))) / 2 + 50));

        seekBarTreble.setMax(100);
        seekBarTreble.setProgress((Integer.parseInt(newEffect.parameters.get("TREBLE"))) / 2 + 50);
        trebleCounter.setText("" + ((Integer.parseInt(newEffect.parameters.get("TREBLE"))) / 2 + 50));
    }

    /**
     * Acts only when the activity's onOffEffect returns a positive value for STUDIO. Removing
     * through the key-set iterator deletes the map entry without a
     * ConcurrentModificationException.
     */
    private void removeStudioEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("STUDIO") > 0) {
            for (Iterator<String> it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); it.hasNext(); ) {

                String key = it.next();
                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (newEffect.name.compareTo("STUDIO") == 0) {
                    ((EditRecordingActivity) mContext).studioOld = newEffect;
                    it.remove();
                }
            }
        }
    }

    /**
     * Same pattern as removeStudioEffect for LIVE, keeping the removed entry in liveOld.
     */
    private void removeLiveEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("LIVE") > 0) {
            for (Iterator<String> it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); it.hasNext(); ) {
                String key = it.next();
                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (newEffect.name.compareTo("LIVE") == 0) {
                    ((EditRecordingActivity) mContext).liveOld = newEffect;
                    it.remove();
                }
            }
        }
    }

    /**
     * Same pattern for SUPERBASS, but entries with a null value are skipped instead of throwing.
     */
    private void removeSuperbassEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("SUPERBASS") > 0) {
            for (Iterator<String> it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); it.hasNext(); ) {
                String key = it.next();
                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (newEffect != null) {
                    if (newEffect.name.compareTo("SUPERBASS") == 0) {
                        ((EditRecordingActivity) mContext).superbassOld = newEffect;
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Same null-tolerant pattern for BOLERO, keeping the removed entry in boleroOld.
     */
    private void removeBoleroEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("BOLERO") > 0) {
            for (Iterator<String> it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); it.hasNext(); ) {
                String key = it.next();
                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (newEffect != null) {
                    if (newEffect.name.compareTo("BOLERO") == 0) {
                        ((EditRecordingActivity) mContext).boleroOld = newEffect;
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Same null-tolerant pattern for REMIX, keeping the removed entry in remixOld.
     */
    private void removeRemixEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("REMIX") > 0) {
            for (Iterator<String> it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); it.hasNext(); ) {
                String key = it.next();
                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (newEffect != null) {
                    if (newEffect.name.compareTo("REMIX") == 0) {
                        ((EditRecordingActivity) mContext).remixOld = newEffect;
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Binding a click listener makes the tab strip clickable, so taps on it are consumed instead
     * of reaching views behind it. The empty rl handlers below have the same effect on their
     * panels.
     */
    @OnClick(R.id.lnTab)
    void lnTab() {

    }

    /**
     * Back and Done behave the same. Slider changes were already committed on each release, so
     * closing the detail view undoes nothing.
     */
    @OnClick({R.id.btnBack, R.id.btnDone})
    void btnBack() {
        ((EditRecordingActivity) mContext).hideEffectDetail();
    }

    @OnClick(R.id.rlEchoKaraoke)
    void rlEchoKaraoke() {

    }

    /**
     * Each tab handler sets all five panels and all five buttons, so the result does not depend on
     * which tab was selected before. Echo is the leftmost tab and uses the left-edge drawables.
     */
    @OnClick(R.id.btnEchoKaraoke)
    void btnEchoKaraoke() {
        rlEchoKaraoke.setVisibility(View.VISIBLE);
        rlBassKaraoke.setVisibility(View.GONE);
        rlTrebleKaraoke.setVisibility(View.GONE);
        rlWarmKaraoke.setVisibility(View.GONE);
        rlThickKaraoke.setVisibility(View.GONE);
        btnEchoKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_left);
        btnThickKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        btnBassKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnWarmKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnTrebleKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnEchoKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnThickKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnBassKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnWarmKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnTrebleKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    @OnClick(R.id.rlBassKaraoke)
    void rlBassKaraoke() {

    }

    /**
     * Selects the bass panel; bass is a middle tab, so it takes the mid selected drawable.
     */
    @OnClick(R.id.btnBassKaraoke)
    void btnBassKaraoke() {
        rlEchoKaraoke.setVisibility(View.GONE);
        rlBassKaraoke.setVisibility(View.VISIBLE);
        rlTrebleKaraoke.setVisibility(View.GONE);
        rlWarmKaraoke.setVisibility(View.GONE);
        rlThickKaraoke.setVisibility(View.GONE);
        btnEchoKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnThickKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        btnBassKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid);
        btnWarmKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnTrebleKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnEchoKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnThickKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnBassKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnWarmKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnTrebleKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    @OnClick(R.id.rlTrebleKaraoke)
    void rlTrebleKaraoke() {

    }

    /**
     * Selects the treble panel; the other tabs get their unselected drawables and white text.
     */
    @OnClick(R.id.btnTrebleKaraoke)
    void btnTrebleKaraoke() {
        rlEchoKaraoke.setVisibility(View.GONE);
        rlBassKaraoke.setVisibility(View.GONE);
        rlTrebleKaraoke.setVisibility(View.VISIBLE);
        rlWarmKaraoke.setVisibility(View.GONE);
        rlThickKaraoke.setVisibility(View.GONE);
        btnEchoKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnThickKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        btnBassKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnWarmKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnTrebleKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid);
        btnEchoKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnThickKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnBassKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnWarmKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnTrebleKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
    }

    @OnClick(R.id.rlWarmKaraoke)
    void rlWarmKaraoke() {

    }

    /**
     * Selects the warm panel even for non-VIP users, whose warm slider stays disabled.
     */
    @OnClick(R.id.btnWarmKaraoke)
    void btnWarmKaraoke() {
        rlEchoKaraoke.setVisibility(View.GONE);
        rlBassKaraoke.setVisibility(View.GONE);
        rlTrebleKaraoke.setVisibility(View.GONE);
        rlWarmKaraoke.setVisibility(View.VISIBLE);
        rlThickKaraoke.setVisibility(View.GONE);
        btnEchoKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnThickKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        btnBassKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnWarmKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid);
        btnTrebleKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnEchoKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnThickKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnBassKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnWarmKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnTrebleKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    @OnClick(R.id.rlThickKaraoke)
    void rlThickKaraoke() {

    }

    /**
     * Thick is the rightmost tab, so its selected state uses the right-edge drawable instead of
     * the mid one.
     */
    @OnClick(R.id.btnThickKaraoke)
    void btnThickKaraoke() {
        rlEchoKaraoke.setVisibility(View.GONE);
        rlBassKaraoke.setVisibility(View.GONE);
        rlTrebleKaraoke.setVisibility(View.GONE);
        rlWarmKaraoke.setVisibility(View.GONE);
        rlThickKaraoke.setVisibility(View.VISIBLE);
        btnEchoKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnThickKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_right);
        btnBassKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnWarmKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnTrebleKaraoke.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnEchoKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnThickKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnBassKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnWarmKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnTrebleKaraoke.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }
}
