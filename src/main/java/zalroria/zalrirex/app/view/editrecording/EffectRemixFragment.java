/*
 * Edits the REMIX effect of the recording held by the static MainActivity.zalrirexPlayer, inside a
 * host that must be an EditRecordingActivity. initFragment wires three seek bars and then calls
 * initData. initData finds or creates the REMIX entry, copies it into the controls, and removes
 * other named effects, parking each removed one in a matching field on the activity. Releasing a
 * slider writes a parameter string, sends the value to both multiAudioPlayer and cameraPlayer,
 * then calls updateStream. Flanger rows write FLANGERTYPE, and the four tab buttons switch which
 * panel is visible.
 */
package zalroria.zalrirex.app.view.editrecording;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Every effect read or written here lives in the shared currentRecording.newEffects.effects map,
 * so changes made here are seen by anything else using that recording.
 */
public class EffectRemixFragment extends BaseFragment {
    @BindView(R.id.lnFlangerType) LinearLayout lnFlangerType;
    @BindView(R.id.btnFlangerType) Button btnFlangerType;
    @BindView(R.id.btnEchoRemix) Button btnEcho;
    @BindView(R.id.echoCounter)
    TextView echoCounter;
    @BindView(R.id.btnBassRemix) Button btnBass;
    @BindView(R.id.bassCounter) TextView bassCounter;
    @BindView(R.id.btnTrebleRemix) Button btnTreble;
    @BindView(R.id.trebleCounter) TextView trebleCounter;
    @BindView(R.id.rlEchoRemix) RelativeLayout rlEcho;
    @BindView(R.id.rlBassRemix) RelativeLayout rlBass;
    @BindView(R.id.rlTrebleRemix) RelativeLayout rlTreble;

    @BindView(R.id.tick_classic) ImageView tick_classic;
    @BindView(R.id.tick_slowbass) ImageView tick_slowbass;
    @BindView(R.id.tick_soft) ImageView tick_soft;

    @BindView(R.id.seekBarEcho) DiscreteSeekBar seekBarEcho;
    @BindView(R.id.seekbarBass) DiscreteSeekBar seekbarBass;
    @BindView(R.id.seekBarTreble) DiscreteSeekBar seekBarTreble;
    /**
     * Set in initFragment and cast to EditRecordingActivity in every handler, so this fragment
     * only works when attached to that activity.
     */
    private Context mContext;
    /**
     * Reset to false at the start of each initData call and set to true once any map entry named
     * REMIX is found.
     */
    boolean isHave;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_effect_remix;
    }

    @Override
    public void initFragment() {
        // Must be assigned before initData runs and before any listener fires, since both cast it.
        mContext = getActivity();
        // Echo keeps the raw slider progress unchanged as its stored value, unlike bass and
        // treble.
        seekBarEcho.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // The players and stream are updated only when the finger lifts, so a drag causes
                // one updateStream call; during the drag only the counter text changes.
                int seekValue = seekBar.getProgress();
                // Looks up the entry by the key "REMIX", which relies on initData having stored it
                // under that key (effect.name for created or restored entries).
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("REMIX").parameters
                .put("ECHO", seekValue + "");
                ((EditRecordingActivity) mContext).multiAudioPlayer.setEcho(seekValue);
                MainActivity.zalrirexPlayer.cameraPlayer.setEcho(seekValue);
                ((EditRecordingActivity)mContext).updateStream();
            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Reads getProgress() rather than the value argument; the counter always shows the
                // raw 0 to 100 position.
                int seekValue = seekBar.getProgress();
                echoCounter.setText(String.valueOf(seekValue));
            }
        });
        seekbarBass.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int seekValue = seekBar.getProgress();
                // Progress 0 to 100 is mapped to a stored range of -100 to 100 via (p - 50) * 2.
                // For example, 75 gives 50, 50 gives 0, and 0 gives -100.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("REMIX").parameters
                .put("BASS", (seekValue - 50) * 2 + "");
                ((EditRecordingActivity) mContext).multiAudioPlayer.setBass((seekValue - 50) * 2);
                // cameraPlayer receives the same mapped value as multiAudioPlayer so both players
                // use one bass level.
                MainActivity.zalrirexPlayer.cameraPlayer.setBass((seekValue - 50) * 2);
                ((EditRecordingActivity)mContext).updateStream();
            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int seekValue = seekBar.getProgress();
                // Shows the raw position, not the stored value; at position 75 the counter reads
                // 75 while BASS holds "50".
                bassCounter.setText(String.valueOf(seekValue));
            }
        });
        seekBarTreble.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int seekValue = seekBar.getProgress();
                // Same centred mapping as bass: position 30 stores (30 - 50) * 2 = -40.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("REMIX").parameters
                .put("TREBLE", (seekValue - 50) * 2 + "");
                ((EditRecordingActivity) mContext).multiAudioPlayer.setTreble((seekValue - 50) * 2);
                MainActivity.zalrirexPlayer.cameraPlayer.setTreble((seekValue - 50) * 2);
                ((EditRecordingActivity)mContext).updateStream();
            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int seekValue = seekBar.getProgress();
                trebleCounter.setText(String.valueOf(seekValue));
            }
        });
        // Listeners are registered first, so the setProgress calls in initData reach
        // onProgressChanged and refresh the counters.
        initData();
    }

    public void initData() {
        // Any exception in the body is logged to Crashlytics and printed, and the rest of the
        // steps are skipped. Examples are a REMIX entry lacking FLANGERTYPE, which makes compareTo
        // run on null, or a non-numeric ECHO, BASS or TREBLE. In that case the removals at the end
        // do not happen.
        try {
            isHave = false;
            // Matches entries by effect.name, not by map key. Every entry named REMIX is applied
            // to the UI, so with several the last one in iteration order decides what is shown.
            for (String keyEffect : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(keyEffect);
                if (effect.name.compareTo("REMIX") == 0) {
                    isHave = true;
                    // Three separate exact comparisons; a FLANGERTYPE matching none of them leaves
                    // the tick icons unchanged.
                    if(effect.parameters.get("FLANGERTYPE").compareTo("SOFTFLANGER") == 0){
                        softSelect();
                    }
                    if(effect.parameters.get("FLANGERTYPE").compareTo("CLASSICFLANGER") == 0){
                        classicSelect();
                    }
                    if(effect.parameters.get("FLANGERTYPE").compareTo("SLOWBASSFLANGER") == 0){
                        slowbassSelect();
                    }
                    setValueEchoBassTreble(effect);
                }
            }

            // With no REMIX entry, the activity's saved remixOld is put back under its own name if
            // present. Otherwise a default effect is created.
            if(!isHave){
                if (((EditRecordingActivity) mContext).remixOld == null) {
                    NewEffect effect = new NewEffect();
                    effect.name = "REMIX";
                    effect.type = "VOCAL";
                    effect.preset = "DEFAULT";
                    // Default values are a classic flanger, bass 0 and treble 0 (both shown at
                    // slider position 50), and echo 40 (slider position 40).
                    effect.parameters.put("FLANGERTYPE", "CLASSICFLANGER");
                    effect.parameters.put("BASS", "0");
                    effect.parameters.put("TREBLE", "0");
                    effect.parameters.put("ECHO", "40");
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(effect.name, effect);
                    setValueEchoBassTreble(effect);
                } else {
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(((EditRecordingActivity) mContext).remixOld.name, ((EditRecordingActivity) mContext).remixOld);
                    setValueEchoBassTreble(((EditRecordingActivity) mContext).remixOld);
                }
            }
            // Runs only after REMIX is present in the map. Each call removes its effect only when
            // the activity's onOffEffect reports a positive value for that name.
            removeKaraokeEffect();
            removeStudioEffect();
            removeLiveEffect();
            removeSuperbassEffect();
            removeBoleroEffect();
        }catch (Exception e){
            Crashlytics.logException(e);
            e.printStackTrace();
        }

    }
    /**
     * Reverses the slider mapping as stored / 2 + 50 with integer division. For example, -100
     * gives 0, 50 gives 75, and an odd 33 truncates to 16 + 50 = 66. setMax(100) is called before
     * setProgress on each bar so the full 0 to 100 range is accepted. parseInt failures propagate
     * to initData's catch block.
     */
    private void setValueEchoBassTreble(NewEffect effect){
        seekBarEcho.setMax(100);
        seekBarEcho.setProgress(Integer.parseInt(effect.parameters.get("ECHO")));
        echoCounter.setText(effect.parameters.get("ECHO"));
        seekbarBass.setMax(100);
        seekbarBass.setProgress(((Integer.parseInt(effect.parameters.get("BASS"))/2)+50));
        bassCounter.setText(""+(Integer.parseInt(effect.parameters.get("BASS"))/2+50));
        seekBarTreble.setMax(100);
        seekBarTreble.setProgress(((Integer.parseInt(effect.parameters.get("TREBLE"))/2)+50));
        trebleCounter.setText(""+(Integer.parseInt(effect.parameters.get("TREBLE"))/2+50));
    }
    /**
     * Deletes through the key-set iterator's remove, which also removes the mapping from the map.
     * This avoids the ConcurrentModificationException that the standard maps throw when the map is
     * changed directly inside an iteration. If several entries are named STUDIO, all are removed
     * and studioOld keeps the last one visited.
     */
    private void removeStudioEffect() {
        if (((EditRecordingActivity)mContext).onOffEffect("STUDIO") > 0) {
            Iterator it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (it.hasNext()) {
                String keyEffect = (String) it.next();
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(keyEffect);
                if (effect.name.compareTo("STUDIO") == 0) {
                    ((EditRecordingActivity)mContext).studioOld = effect;
                    it.remove();
                }
            }
        }
    }

    /**
     * Same gated, iterator-based removal as removeStudioEffect, for entries named KARAOKE; the
     * removed one goes to karaokeOld.
     */
    private void removeKaraokeEffect() {
        if (((EditRecordingActivity)mContext).onOffEffect("KARAOKE") > 0) {

            Iterator it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (it.hasNext()) {
                String keyEffect = (String) it.next();
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(keyEffect);
                if (effect.name.compareTo("KARAOKE") == 0) {
                    ((EditRecordingActivity)mContext).karaokeOld = effect;
                    it.remove();
                }
            }
        }
    }

    /**
     * Same pattern for LIVE, saving the removed entry to liveOld.
     */
    private void removeLiveEffect() {
        if (((EditRecordingActivity)mContext).onOffEffect("LIVE") > 0) {
            Iterator it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (it.hasNext()) {
                String keyEffect = (String) it.next();
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(keyEffect);
                if (effect.name.compareTo("LIVE") == 0) {
                    ((EditRecordingActivity)mContext).liveOld = effect;
                    it.remove();
                }
            }
        }
    }

    /**
     * Same pattern for SUPERBASS, saving the removed entry to superbassOld.
     */
    private void removeSuperbassEffect() {
        if (((EditRecordingActivity)mContext).onOffEffect("SUPERBASS") > 0) {
            Iterator it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (it.hasNext()) {
                String keyEffect = (String) it.next();
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(keyEffect);
                if (effect.name.compareTo("SUPERBASS") == 0) {
                    ((EditRecordingActivity)mContext).superbassOld = effect;
                    it.remove();
                }
            }
        }
    }
    /**
     * Same pattern for BOLERO, saving the removed entry to boleroOld.
     */
    private void removeBoleroEffect() {
        if (((EditRecordingActivity)mContext).onOffEffect("BOLERO") > 0) {

            Iterator it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (it.hasNext()) {
                String keyEffect = (String) it.next();
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(keyEffect);
                if (effect.name.compareTo("BOLERO") == 0) {
                    ((EditRecordingActivity)mContext).boleroOld = effect;
                    it.remove();
                }
            }
        }
    }
    /**
     * Same pattern for REMIX itself. It fills remixOld, the field initData restores from when no
     * REMIX entry exists.
     */
    private void removeRemixEffect() {
        if (((EditRecordingActivity)mContext).onOffEffect("REMIX") > 0) {

            Iterator it = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (it.hasNext()) {
                String keyEffect = (String) it.next();
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(keyEffect);
                if (effect.name.compareTo("REMIX") == 0) {
                    ((EditRecordingActivity)mContext).remixOld = effect;
                    it.remove();
                }
            }
        }
    }
    /**
     * Both back buttons leave closing of the detail view to the activity and do not change the
     * effect map.
     */
    @OnClick({R.id.btnBackTab, R.id.btnBack})
    void btnBack(){
        ((EditRecordingActivity)mContext).hideEffectDetail();

    }
    /**
     * An empty click handler still makes the view clickable, so taps on it are consumed here
     * instead of falling through to views behind it.
     */
    @OnClick(R.id.lnTab)
    void lnTab(){}

    @OnClick(R.id.lnFlangerType)
    void lnFlangerType(){}

    /**
     * Ticks first, then writes the parameter and calls updateStream. Unlike the sliders, no setter
     * on multiAudioPlayer or cameraPlayer is called here. The get("REMIX") lookup needs initData
     * to have stored the entry.
     */
    @OnClick(R.id.rlSoft)
    void rlSoft() {
        softSelect();
        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("REMIX").parameters.put("FLANGERTYPE", "SOFTFLANGER");
        ((EditRecordingActivity)mContext).updateStream();


    }

    /**
     * Same steps as rlSoft with CLASSICFLANGER, the value used by the default entry.
     */
    @OnClick(R.id.rlClassic)
    void rlClassic() {
        classicSelect();
        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("REMIX").parameters.put("FLANGERTYPE", "CLASSICFLANGER");
        ((EditRecordingActivity)mContext).updateStream();

    }

    /**
     * Same steps as rlSoft with SLOWBASSFLANGER.
     */
    @OnClick(R.id.rlSlowbass)
    void rlSlowbass() {
        slowbassSelect();
        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("REMIX").parameters.put("FLANGERTYPE", "SLOWBASSFLANGER");
        ((EditRecordingActivity)mContext).updateStream();

    }

    /**
     * Each of the three select helpers leaves exactly one tick visible and hides the other two.
     */
    private void softSelect(){
        tick_soft.setVisibility(View.VISIBLE);
        tick_classic.setVisibility(View.GONE);
        tick_slowbass.setVisibility(View.GONE);
    }
    private void classicSelect(){
        tick_soft.setVisibility(View.GONE);
        tick_classic.setVisibility(View.VISIBLE);
        tick_slowbass.setVisibility(View.GONE);
    }
    private void slowbassSelect(){
        tick_soft.setVisibility(View.GONE);
        tick_classic.setVisibility(View.GONE);
        tick_slowbass.setVisibility(View.VISIBLE);
    }
    /**
     * Empty handlers, like lnTab, so taps on the slider panels are consumed.
     */
    @OnClick(R.id.rlEchoRemix)
    void rlEchoRemix(){

    }
    @OnClick(R.id.rlBassRemix)
    void rlBassRemix(){

    }
    @OnClick(R.id.rlTrebleRemix)
    void rlTrebleRemix(){

    }
    /**
     * Each of the four tab handlers shows its own panel and hides the other three. It also gives
     * its own button the selected drawable and bgTextTabAutotune text colour, and resets the
     * others to their unselected drawables and white text. The left, mid and right drawables match
     * each button's position in the tab row.
     */
    @OnClick(R.id.btnFlangerType)
    void btnFlangerType(){
        lnFlangerType.setVisibility(View.VISIBLE);
        rlEcho.setVisibility(View.GONE);
        rlBass.setVisibility(View.GONE);
        rlTreble.setVisibility(View.GONE);

        btnFlangerType.setBackgroundResource(R.drawable.round_tab_autotune_left);
        btnEcho.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnBass.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnTreble.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);

        btnFlangerType.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnEcho.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnBass.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnTreble.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }
    /**
     * Echo tab, using the selected middle drawable.
     */
    @OnClick(R.id.btnEchoRemix)
    void btnEchoRemix(){
        lnFlangerType.setVisibility(View.GONE);
        rlEcho.setVisibility(View.VISIBLE);
        rlBass.setVisibility(View.GONE);
        rlTreble.setVisibility(View.GONE);

        btnFlangerType.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnEcho.setBackgroundResource(R.drawable.round_tab_autotune_mid);
        btnBass.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnTreble.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);

        btnFlangerType.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnEcho.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnBass.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnTreble.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }
    /**
     * Bass tab, also a middle position, so only btnBass gets the selected middle drawable.
     */
    @OnClick(R.id.btnBassRemix)
    void btnBassRemix(){
        lnFlangerType.setVisibility(View.GONE);
        rlEcho.setVisibility(View.GONE);
        rlBass.setVisibility(View.VISIBLE);
        rlTreble.setVisibility(View.GONE);

        btnFlangerType.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnEcho.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnBass.setBackgroundResource(R.drawable.round_tab_autotune_mid);
        btnTreble.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);

        btnFlangerType.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnEcho.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnBass.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnTreble.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    /**
     * Treble tab, using the selected right-edge drawable.
     */
    @OnClick(R.id.btnTrebleRemix)
    void btnTrebleRemix(){
        lnFlangerType.setVisibility(View.GONE);
        rlEcho.setVisibility(View.GONE);
        rlBass.setVisibility(View.GONE);
        rlTreble.setVisibility(View.VISIBLE);

        btnFlangerType.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnEcho.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnBass.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnTreble.setBackgroundResource(R.drawable.round_tab_autotune_right);

        btnFlangerType.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnEcho.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnBass.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnTreble.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
    }
}
