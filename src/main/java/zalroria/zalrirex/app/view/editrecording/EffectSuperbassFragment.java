/*
 * Shows and edits the echo, bass and treble settings of the SUPERBASS effect in the recording held
 * by MainActivity.zalrirexPlayer. initFragment captures the host activity, attaches a listener to
 * each of the three seek bars and then calls initData, which finds, restores or creates the
 * SUPERBASS entry in the recording's effect map, loads its values into the bars and removes the
 * KARAOKE, STUDIO, LIVE, BOLERO and REMIX entries after stashing them in the activity. Releasing a
 * bar writes the new value into the effect map and into both the activity's multiAudioPlayer and
 * the shared cameraPlayer, then calls updateStream. Bass and treble are stored as (progress - 50)
 * * 2, echo as the raw progress. The three tab buttons switch which bar's panel is visible.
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
import java.util.Set;

import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.data.session.response.NewEffect;

public class EffectSuperbassFragment extends BaseFragment {
    /**
     * Set in initFragment and cast to EditRecordingActivity throughout, so the fragment must be
     * hosted by that activity and initFragment must run before any handler here.
     */
    private Context mContext;
    @BindView(R.id.btnEchoSuperbass)
    Button btnEcho;
    @BindView(R.id.btnBassSuperbass)
    Button btnBass;
    @BindView(R.id.btnTrebleSuperbass)
    Button btnTreble;
    @BindView(R.id.rlEchoSuperbass)
    RelativeLayout rlEcho;
    @BindView(R.id.rlBassSuperbass)
    RelativeLayout rlBass;
    @BindView(R.id.rlTrebleSuperbass)
    RelativeLayout rlTreble;
    /**
     * True after initData when an entry named SUPERBASS was already present in the effect map.
     */
    boolean isHave;
    @BindView(R.id.echoCounter)
    TextView echoCounter;
    @BindView(R.id.seekBarEcho)
    DiscreteSeekBar seekBarEcho;

    @BindView(R.id.bassCounter)
    TextView bassCounter;
    @BindView(R.id.seekbarBass)
    DiscreteSeekBar seekbarBass;

    @BindView(R.id.trebleCounter)
    TextView trebleCounter;
    @BindView(R.id.seekBarTreble)
    DiscreteSeekBar seekBarTreble;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_effect_superbass;
    }

    /**
     * Registering even an empty handler makes these views clickable, so they take taps themselves.
     */
    @OnClick(R.id.rlEchoSuperbass) void rlEchoSuperbass(){}

    @OnClick(R.id.rlBassSuperbass) void rlBassSuperbass(){}

    @OnClick(R.id.rlTrebleSuperbass) void rlTrebleSuperbass(){}


    @OnClick(R.id.lnTab) void lnTab(){}

    /**
     * Both close controls hand back to the activity, which hides this detail view.
     */
    @OnClick({R.id.lnCloseEffect, R.id.btnCloseEffect}) void btnBack() {
        ((EditRecordingActivity) mContext).hideEffectDetail();
    }
    @Override
    public void initFragment() {
        mContext = getActivity();

        // The counter follows the bar live while dragging, but the effect and players change only
        // on release.
        seekBarEcho.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int val = seekBar.getProgress();
                // Shows the raw progress; for echo this equals the stored value.
                EffectSuperbassFragment.this.echoCounter.setText(String.valueOf(val));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                final int progress = seekBar.getProgress();
                // Looks the entry up by the key SUPERBASS, which works because initData stores
                // entries under their name; the value is kept as a string.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("SUPERBASS").parameters.put("ECHO", progress + "");
                ((EditRecordingActivity)EffectSuperbassFragment.this.mContext).multiAudioPlayer.setEcho(progress);
                MainActivity.zalrirexPlayer.cameraPlayer.setEcho(progress);
                ((EditRecordingActivity)EffectSuperbassFragment.this.mContext).updateStream();
            }
        });

        seekbarBass.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                final int val = seekBar.getProgress();
                EffectSuperbassFragment.this.bassCounter.setText(String.valueOf(val));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                final int progress = seekBar.getProgress();
                // Centres bass on the middle of the bar: progress 70 stores (70 - 50) * 2 = 40,
                // progress 50 stores 0, and progress 0 to 100 spans -100 to 100.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("SUPERBASS").parameters.put("BASS", (progress - 50) * 2 + "");
                ((EditRecordingActivity)EffectSuperbassFragment.this.mContext).multiAudioPlayer.setBass((progress - 50) * 2);
                MainActivity.zalrirexPlayer.cameraPlayer.setBass((progress - 50) * 2);
                ((EditRecordingActivity)EffectSuperbassFragment.this.mContext).updateStream();

            }
        });

        seekBarTreble.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int val = seekBar.getProgress();
                // Shows progress, not the stored value, so a stored treble of 0 reads 50 here.
                EffectSuperbassFragment.this.trebleCounter.setText(String.valueOf(val));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Same centring as bass: progress 25 stores (25 - 50) * 2 = -50 and sends -50 to
                // both players.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("SUPERBASS").parameters.put("TREBLE", (progress - 50) * 2 + "");
                ((EditRecordingActivity)EffectSuperbassFragment.this.mContext).multiAudioPlayer.setTreble((progress - 50) * 2);
                MainActivity.zalrirexPlayer.cameraPlayer.setTreble((progress - 50) * 2);
                ((EditRecordingActivity)EffectSuperbassFragment.this.mContext).updateStream();

            }
        });
        // Runs last, once mContext is set, because its activity casts depend on it.
        initData();
    }

    /**
     * Makes SUPERBASS the only one of the listed effects present: it keeps an existing entry, else
     * restores the activity's superbassOld, else creates defaults, then removes the other five
     * effects.
     */
    public void initData() {
        try {
            // Reset each call, so a stale true from an earlier call cannot skip the
            // restore-or-create branch.
            isHave = false;
            Set<String> superbassKey = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet();
            // Matches on each entry's name field, not its key; if several entries carry the name,
            // each is loaded in turn and the last one's values remain on the bars.
            for (String key : superbassKey) {
                NewEffect superbass = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
                if (superbass.name.compareTo("SUPERBASS") == 0) {
                    isHave = true;
                    setValueEchoBassTreble(superbass);
                }
            }
            if (!isHave) {
                // A SUPERBASS entry that was saved in the activity is put back rather than
                // replaced with defaults.
                if (((EditRecordingActivity)mContext).superbassOld == null) {
                    NewEffect superbassNew = new NewEffect();
                    superbassNew.name = "SUPERBASS";
                    superbassNew.type = "VOCAL";
                    superbassNew.preset = "DEFAULT";
                    // Defaults load as bass progress 40 / 2 + 50 = 70, treble 0 / 2 + 50 = 50 and
                    // echo 50.
                    superbassNew.parameters.put("BASS", "40");
                    superbassNew.parameters.put("TREBLE", "0");
                    superbassNew.parameters.put("ECHO", "50");
                    // Stored under its name, the key the seek-bar listeners use for lookups.
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(superbassNew.name, superbassNew);
                    setValueEchoBassTreble(superbassNew);
                } else {
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(((EditRecordingActivity)mContext).superbassOld.name, ((EditRecordingActivity)mContext).superbassOld);
                    setValueEchoBassTreble(((EditRecordingActivity)mContext).superbassOld);
                }
            }
            // The removals come after SUPERBASS is in place; an exception anywhere above skips
            // them all.
            removeKaraokeEffect();
            removeStudioEffect();
            removeLiveEffect();
            removeBoleroEffect();
            removeRemixEffect();
        } catch (Exception e2) {
            Crashlytics.logException(e2);
            e2.printStackTrace();
        }
    }

    /**
     * Inverts the stored bass and treble mapping with integer division: stored 40 gives 40 / 2 +
     * 50 = 70, stored 41 also gives 70, and stored -41 gives -20 + 50 = 30.
     */
    private void setValueEchoBassTreble(NewEffect superbass) {
        seekBarEcho.setMax(100);
        // Integer.parseInt throws on a missing or non-numeric parameter, which initData's catch
        // then handles.
        seekBarEcho.setProgress(Integer.parseInt(superbass.parameters.get("ECHO")));
        echoCounter.setText(superbass.parameters.get("ECHO"));

        seekbarBass.setMax(100);
        seekbarBass.setProgress((Integer.parseInt(superbass.parameters.get("BASS")) / 2) + 50);
        bassCounter.setText((Integer.parseInt(superbass.parameters.get("BASS")) / 2) + 50 + "");

        seekBarTreble.setMax(100);
        seekBarTreble.setProgress((Integer.parseInt(superbass.parameters.get("TREBLE")) / 2) + 50);
        trebleCounter.setText((Integer.parseInt(superbass.parameters.get("TREBLE")) / 2) + 50 + "");
    }

    /**
     * Acts only when the activity's onOffEffect returns a positive value for STUDIO; the other
     * remove methods follow the same pattern with their own effect name and *Old field.
     */
    private void removeStudioEffect() {
        if (((EditRecordingActivity)this.mContext).onOffEffect("STUDIO") > 0) {
            Iterator<String> keys = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (keys.hasNext()) {
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(keys.next());
                if (effect.name.compareTo("STUDIO") == 0) {
                    ((EditRecordingActivity)this.mContext).studioOld = effect;
                    // Removing through the key-set iterator deletes the mapping from the map
                    // itself and avoids the ConcurrentModificationException that a direct map
                    // removal inside this loop would cause.
                    keys.remove();
                }
            }
        }
    }

    /**
     * Same as removeStudioEffect for KARAOKE, stashing the match in karaokeOld.
     */
    private void removeKaraokeEffect() {
        if (((EditRecordingActivity)this.mContext).onOffEffect("KARAOKE") > 0) {
            Iterator<String> keys = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (keys.hasNext()) {
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(keys.next());
                if (effect.name.compareTo("KARAOKE") == 0) {
                    ((EditRecordingActivity)this.mContext).karaokeOld = effect;
                    keys.remove();
                }
            }
        }
    }

    /**
     * Same pattern for LIVE, stashing the match in liveOld.
     */
    private void removeLiveEffect() {
        if (((EditRecordingActivity)this.mContext).onOffEffect("LIVE") > 0) {
            Iterator<String> keys = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (keys.hasNext()) {
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(keys.next());
                if (effect.name.compareTo("LIVE") == 0) {
                    ((EditRecordingActivity)this.mContext).liveOld = effect;
                    keys.remove();
                }
            }
        }
    }

    /**
     * Same pattern for BOLERO, stashing the match in boleroOld.
     */
    private void removeBoleroEffect() {
        if (((EditRecordingActivity)this.mContext).onOffEffect("BOLERO") > 0) {
            Iterator<String> keys = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (keys.hasNext()) {
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(keys.next());
                if (effect.name.compareTo("BOLERO") == 0) {
                    ((EditRecordingActivity)this.mContext).boleroOld = effect;
                    keys.remove();
                }
            }
        }
    }

    /**
     * Same pattern for REMIX, stashing the match in remixOld.
     */
    private void removeRemixEffect() {
        if (((EditRecordingActivity)this.mContext).onOffEffect("REMIX") > 0) {
            Iterator<String> keys = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator();
            while (keys.hasNext()) {
                NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(keys.next());
                if (effect.name.compareTo("REMIX") == 0) {
                    ((EditRecordingActivity)this.mContext).remixOld = effect;
                    keys.remove();
                }
            }
        }
    }

    /**
     * Each tab shows its own panel and hides the other two, so exactly one panel is visible after
     * any tab press; the pressed tab gets the selected drawable and the bgTextTabAutotune text
     * colour, the others the unselected drawable and white text.
     */
    @OnClick(R.id.btnEchoSuperbass)
    void btnEchoSuperbass() {
        this.rlEcho.setVisibility(View.VISIBLE);
        this.rlBass.setVisibility(View.GONE);
        this.rlTreble.setVisibility(View.GONE);
        this.btnEcho.setBackgroundResource(R.drawable.round_tab_autotune_left);
        this.btnBass.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        this.btnTreble.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        this.btnEcho.setTextColor(ContextCompat.getColor(this.mContext, R.color.bgTextTabAutotune));
        this.btnBass.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
        this.btnTreble.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
    }

    /**
     * Selects the bass panel, using the middle-tab drawables.
     */
    @OnClick(R.id.btnBassSuperbass)
    void btnBassSuperbass() {
        this.rlEcho.setVisibility(View.GONE);
        this.rlBass.setVisibility(View.VISIBLE);
        this.rlTreble.setVisibility(View.GONE);
        this.btnEcho.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        this.btnBass.setBackgroundResource(R.drawable.round_tab_autotune_mid);
        this.btnTreble.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        this.btnEcho.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
        this.btnBass.setTextColor(ContextCompat.getColor(this.mContext, R.color.bgTextTabAutotune));
        this.btnTreble.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
    }

    /**
     * Selects the treble panel, using the right-tab drawables.
     */
    @OnClick(R.id.btnTrebleSuperbass)
    void btnTrebleSuperbass() {
        this.rlEcho.setVisibility(View.GONE);
        this.rlBass.setVisibility(View.GONE);
        this.rlTreble.setVisibility(View.VISIBLE);
        this.btnEcho.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        this.btnBass.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        this.btnTreble.setBackgroundResource(R.drawable.round_tab_autotune_right);
        this.btnEcho.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
        this.btnBass.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
        this.btnTreble.setTextColor(ContextCompat.getColor(this.mContext, R.color.bgTextTabAutotune));
    }
}
