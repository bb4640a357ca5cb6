/*
 * Edits the LIVE vocal effect of the current recording through five seek bars: echo, bass, treble,
 * warm and thick. initFragment wires the bar listeners and then calls initData. initData finds,
 * restores or creates the LIVE entry in the shared effects map on
 * MainActivity.zalrirexPlayer.currentRecording, sets the bars from it, and then pulls the STUDIO,
 * KARAOKE, SUPERBASS, BOLERO and REMIX entries out of that map. While a bar is dragged only its
 * counter text changes. On release the value is written into the LIVE parameters and updateStream
 * is called on the host, which is always cast to EditRecordingActivity.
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

public class EffectLiveFragment extends BaseFragment {
    /**
     * Each of the five effects has a panel, a tab button that reveals it, and a seek bar inside
     * it. The tab handlers below keep exactly one panel visible.
     */
    @BindView(R.id.rlEchoLive)
    RelativeLayout rlEchoLive;
    @BindView(R.id.btnEchoLive)
    Button btnEchoLive;
    @BindView(R.id.seekBarEcho)
    DiscreteSeekBar seekBarEcho;


    @BindView(R.id.rlBassLive)
    RelativeLayout rlBassLive;
    @BindView(R.id.btnBassLive)
    Button btnBassLive;
    @BindView(R.id.seekbarBass)
    DiscreteSeekBar seekbarBass;


    @BindView(R.id.rlTrebleLive)
    RelativeLayout rlTrebleLive;
    @BindView(R.id.btnTrebleLive)
    Button btnTrebleLive;
    @BindView(R.id.seekBarTreble)
    DiscreteSeekBar seekBarTreble;


    @BindView(R.id.rlWarmLive)
    RelativeLayout rlWarmLive;
    @BindView(R.id.btnWarmLive)
    Button btnWarmLive;
    @BindView(R.id.seekBarWarm)
    DiscreteSeekBar seekBarWarm;


    @BindView(R.id.rlThickLive)
    RelativeLayout rlThickLive;
    @BindView(R.id.btnThickLive)
    Button btnThickLive;
    @BindView(R.id.seekBarThick)
    DiscreteSeekBar seekBarThick;

    /**
     * The counters show the raw seek bar position, 0..100, not the stored value. For bass and
     * treble the two differ.
     */
    @BindView(R.id.echoCounter)
    TextView echoCounter;

    @BindView(R.id.bassCounter)
    TextView bassCounter;

    @BindView(R.id.trebleCounter)
    TextView trebleCounter;

    @BindView(R.id.warmCounter)
    TextView warmCounter;

    @BindView(R.id.thickCounter)
    TextView thickCounter;


    /**
     * Every listener, click handler and initData casts this to EditRecordingActivity. It is set at
     * the start of initFragment, so none of them may run before that.
     */
    private Context mContext;
    /**
     * Set to true by initData only when an entry whose name is LIVE is already in the effects map.
     * It decides whether a saved or default LIVE entry must be added.
     */
    boolean isHave;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_effect_live;
    }

    @Override
    public void initFragment() {
        // This is assigned before the listeners are attached and before initData, because both
        // depend on the cast host.
        mContext = getActivity();

        // While dragging, the echo counter follows the bar. The model and players change only when
        // the touch is released.
        seekBarEcho.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int progressNew = seekBar.getProgress();
                echoCounter.setText(String.valueOf(progressNew));

            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Echo is stored unchanged as text, for example progress 70 becomes "70". The same
                // number goes to the multi-track player and the camera player before updateStream
                // runs.
                int progressNew = seekBar.getProgress();

                // The lookup is by the key LIVE. This relies on initData having put the entry
                // under that key, otherwise get returns null and the chain fails.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("LIVE").parameters.put("ECHO", progressNew + "");
                ((EditRecordingActivity) mContext).multiAudioPlayer.setEcho(progressNew);
                MainActivity.zalrirexPlayer.cameraPlayer.setEcho(progressNew);

                ((EditRecordingActivity) mContext).updateStream();


            }
        });

        // Bass follows the echo pattern, except that the stored and played value is rescaled from
        // the bar position.
        seekbarBass.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int progressNew = seekBar.getProgress();
                bassCounter.setText(String.valueOf(progressNew));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int progressNew = seekBar.getProgress();
                // Seek bar 0..100 is stored as -100..100
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("LIVE").parameters.put("BASS", (progressNew - 50) * 2 + "");
                ((EditRecordingActivity) mContext).multiAudioPlayer.setBass((progressNew - 50) * 2);
                // Worked values: progress 75 gives (75 - 50) * 2 = 50, and progress 0 gives -100.
                // The same rescaled number is written to the map and passed to both players.
                MainActivity.zalrirexPlayer.cameraPlayer.setBass((progressNew - 50) * 2);

                ((EditRecordingActivity) mContext).updateStream();
            }
        });

        // Treble uses the same pattern and the same rescaling as bass.
        seekBarTreble.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int progressNew = seekBar.getProgress();
                trebleCounter.setText(String.valueOf(progressNew));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int progressNew = seekBar.getProgress();
                // Progress 20 is stored as (20 - 50) * 2 = -60. Every stored value is therefore
                // even, which lets setValueEchoBassTreble map it back to exactly 20.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("LIVE").parameters.put("TREBLE", (progressNew - 50) * 2 + "");
                ((EditRecordingActivity) mContext).multiAudioPlayer.setTreble((progressNew - 50) * 2);
                MainActivity.zalrirexPlayer.cameraPlayer.setTreble((progressNew - 50) * 2);
                ((EditRecordingActivity) mContext).updateStream();
            }
        });

        // Warm keeps the raw 0..100 value.
        seekBarWarm.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int progressNew = seekBar.getProgress();
                warmCounter.setText(String.valueOf(progressNew));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int progressNew = seekBar.getProgress();
                // Warm is only written into the LIVE parameters before updateStream. Neither
                // player setter is called here.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("LIVE").parameters.put("WARM", progressNew + "");
                ((EditRecordingActivity) mContext).updateStream();
            }
        });

        // Thick works like warm: raw 0..100, stored and streamed with no player setter.
        seekBarThick.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int progressNew = seekBar.getProgress();
                thickCounter.setText(String.valueOf(progressNew));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int progressNew = seekBar.getProgress();

                // The value is stored as text, like the other parameters, so initData can parse it
                // back with Integer.parseInt.
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("LIVE").parameters.put("THICK", progressNew + "");

                ((EditRecordingActivity) mContext).updateStream();

            }
        });

        // This runs after every listener is attached. The initial setProgress calls therefore fire
        // onProgressChanged as well, unless the seek bar suppresses them for programmatic changes.
        initData();
    }

    /**
     * Fills the bars from the LIVE effect, creating or restoring that effect when it is absent,
     * and then removes the five conflicting effects. Every step sits in one try block, so an early
     * failure skips the removals.
     */
    public void initData() {
        try {
            // The flag is reset so that a repeat call detects LIVE afresh.
            isHave = false;
            // The scan matches on each entry's name field, not its map key. If several entries are
            // named LIVE, the bars end on the last one visited.
            for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);

                if (newEffect.name.compareTo("LIVE") == 0) {
                    isHave = true;
                    seekBarWarm.setMax(100);
                    // Integer.parseInt throws NumberFormatException when the parameter is missing
                    // or not numeric. That jumps to the catch block, leaving later bars unset and
                    // the other effects still in the map.
                    seekBarWarm.setProgress(Integer.parseInt(newEffect.parameters.get("WARM")));
                    warmCounter.setText(newEffect.parameters.get("WARM"));

                    seekBarThick.setMax(100);
                    seekBarThick.setProgress(Integer.parseInt(newEffect.parameters.get("THICK")));
                    thickCounter.setText(newEffect.parameters.get("THICK"));

                    setValueEchoBassTreble(newEffect);
                }

            }

            // There is no LIVE entry, so the host's liveOld is put back if present, otherwise
            // fresh defaults are built.
            if (!isHave) {
                if (((EditRecordingActivity) mContext).liveOld == null) {
                    // The defaults are thick 100, echo 70, warm 50, bass 0 and treble 0. A stored
                    // bass or treble of 0 appears at the middle, position 50.
                    NewEffect newEffect = new NewEffect();
                    newEffect.name = "LIVE";
                    newEffect.type = "VOCAL";
                    newEffect.preset = "DEFAULT";
                    newEffect.parameters.put("THICK", "100");
                    newEffect.parameters.put("ECHO", "70");
                    newEffect.parameters.put("WARM", "50");
                    newEffect.parameters.put("BASS", "0");
                    newEffect.parameters.put("TREBLE", "0");

                    // The entry is keyed by its name, LIVE, so the listeners' get("LIVE") finds
                    // it.
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(newEffect.name, newEffect);
                    seekBarWarm.setMax(100);
                    seekBarWarm.setProgress(50);
                    warmCounter.setText("" + 50);

                    seekBarThick.setMax(100);
                    seekBarThick.setProgress(100);
                    thickCounter.setText(100 + "");

                    // The bars are set from the same object that was just stored, so the display
                    // and the model agree.
                    setValueEchoBassTreble(newEffect);

                } else {
                    // liveOld is stored under its own name. The listeners then find it only if
                    // that name is LIVE.
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(((EditRecordingActivity) mContext).liveOld.name, ((EditRecordingActivity) mContext).liveOld);
                    seekBarWarm.setMax(100);
                    seekBarWarm.setProgress(Integer.parseInt(((EditRecordingActivity) mContext).liveOld.parameters.get("WARM")));
                    warmCounter.setText(((EditRecordingActivity) mContext).liveOld.parameters.get("WARM"));

                    seekBarThick.setMax(100);
                    seekBarThick.setProgress(Integer.parseInt(((EditRecordingActivity) mContext).liveOld.parameters.get("THICK")));
                    thickCounter.setText(((EditRecordingActivity) mContext).liveOld.parameters.get("THICK"));

                    setValueEchoBassTreble(((EditRecordingActivity) mContext).liveOld);


                }

            }
            // These run only after LIVE is in place. Each one removes an entry only when the
            // host's onOffEffect for that name returns more than zero. Removed entries are kept on
            // the host's matching field.
            removeKaraokeEffect();
            removeStudioEffect();
            removeSuperbassEffect();
            removeBoleroEffect();
            removeRemixEffect();
        } catch (Exception e) {
            // Any failure above is reported to Crashlytics and printed, and the fragment stays
            // open, possibly with partly initialised bars.
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sets echo, bass and treble from one effect, so the found, default and restored paths share a
     * single conversion. Echo is shown unchanged, while bass and treble undo the listeners'
     * rescaling.
     */
    private void setValueEchoBassTreble(NewEffect newEffect) {
        seekBarEcho.setMax(100);
        seekBarEcho.setProgress(Integer.parseInt(newEffect.parameters.get("ECHO")));
        echoCounter.setText(newEffect.parameters.get("ECHO"));

        // Stored -100..100 is shown on the 0..100 seek bar
        seekbarBass.setMax(100);
        // Stored -100 maps to -50 + 50 = 0, stored 100 maps to 100, and stored -60 maps to -30 +
        // 50 = 20. Integer division truncates toward zero, so an odd stored value such as -61 also
        // lands on 20.
        seekbarBass.setProgress(Integer.parseInt(newEffect.parameters.get("BASS")) / 2 + 50);
        // The two additions run left to right before the empty string is appended, so the text is
        // the numeric sum, for example "20", not "-3050".
        bassCounter.setText(Integer.parseInt(newEffect.parameters.get("BASS")) / 2 + 50 + "");

        seekBarTreble.setMax(100);
        seekBarTreble.setProgress(Integer.parseInt(newEffect.parameters.get("TREBLE")) / 2 + 50);
        trebleCounter.setText(Integer.parseInt(newEffect.parameters.get("TREBLE")) / 2 + 50 + "");
    }


    /**
     * The iterator's remove is used because removing through the map during a keySet loop would
     * throw ConcurrentModificationException. Removing from the key set removes the whole map
     * entry.
     */
    private void removeStudioEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("STUDIO") > 0) {

            for (Iterator<String> iterator = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); iterator.hasNext(); ) {
                String key = iterator.next();

                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);

                // Every entry named STUDIO is removed, and studioOld ends up holding the last one
                // visited.
                if (newEffect.name.compareTo("STUDIO") == 0) {
                    ((EditRecordingActivity) mContext).studioOld = newEffect;
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The same removal as for STUDIO, for entries named KARAOKE, which are kept in karaokeOld.
     */
    private void removeKaraokeEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("KARAOKE") > 0) {

            for (Iterator<String> iterator = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); iterator.hasNext(); ) {
                String key = iterator.next();

                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);

                if (newEffect.name.compareTo("KARAOKE") == 0) {
                    ((EditRecordingActivity) mContext).karaokeOld = newEffect;
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The same removal, for entries named SUPERBASS, which are kept in superbassOld.
     */
    private void removeSuperbassEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("SUPERBASS") > 0) {

            for (Iterator<String> iterator = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); iterator.hasNext(); ) {
                String key = iterator.next();

                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);

                if (newEffect.name.compareTo("SUPERBASS") == 0) {
                    ((EditRecordingActivity) mContext).superbassOld = newEffect;
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The same removal, for entries named BOLERO, which are kept in boleroOld.
     */
    private void removeBoleroEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("BOLERO") > 0) {

            for (Iterator<String> iterator = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); iterator.hasNext(); ) {
                String key = iterator.next();

                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);

                if (newEffect.name.compareTo("BOLERO") == 0) {
                    ((EditRecordingActivity) mContext).boleroOld = newEffect;
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The same removal, for entries named REMIX, which are kept in remixOld.
     */
    private void removeRemixEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("REMIX") > 0) {

            for (Iterator<String> iterator = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); iterator.hasNext(); ) {
                String key = iterator.next();

                NewEffect newEffect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);

                if (newEffect.name.compareTo("REMIX") == 0) {
                    ((EditRecordingActivity) mContext).remixOld = newEffect;
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Binding a click listener makes the view clickable, so taps on it are consumed here and do
     * nothing.
     */
    @OnClick(R.id.ln_tab)
    void lnTab() {
    }

    /**
     * The back image and the close button share this handler, which asks the host to hide the
     * effect detail.
     */
    @OnClick({R.id.img_back, R.id.btnCloseEffect})
    void btnBack() {
        ((EditRecordingActivity) mContext).hideEffectDetail();
    }

    /**
     * This empty handler also makes the panel consume its own taps.
     */
    @OnClick(R.id.rlEchoLive)
    void rlEchoLive() {
    }

    /**
     * Shows the echo panel and hides the other four. The selected tab gets the filled drawable and
     * the highlight color, and the others get the unselected drawable and white text. Echo uses
     * the left-end shape, thick the right-end shape, and the rest the middle shape.
     */
    @OnClick(R.id.btnEchoLive)
    void btnEchoLive() {
        rlEchoLive.setVisibility(View.VISIBLE);
        rlBassLive.setVisibility(View.GONE);
        rlTrebleLive.setVisibility(View.GONE);
        rlWarmLive.setVisibility(View.GONE);
        rlThickLive.setVisibility(View.GONE);

        btnEchoLive.setBackgroundResource(R.drawable.round_tab_autotune_left);
        btnThickLive.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        btnBassLive.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnWarmLive.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnTrebleLive.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);

        btnEchoLive.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnThickLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnBassLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnWarmLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnTrebleLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));

    }

    /**
     * This empty handler consumes taps on the bass panel.
     */
    @OnClick(R.id.rlBassLive)
    void rlBassLive() {
    }

    /**
     * The tab switch for bass follows the echo layout, with the middle drawable marking the
     * selection.
     */
    @OnClick(R.id.btnBassLive)
    void btnBassLive() {
        rlEchoLive.setVisibility(View.GONE);
        rlBassLive.setVisibility(View.VISIBLE);
        rlTrebleLive.setVisibility(View.GONE);
        rlWarmLive.setVisibility(View.GONE);
        rlThickLive.setVisibility(View.GONE);

        btnEchoLive.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnThickLive.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        btnBassLive.setBackgroundResource(R.drawable.round_tab_autotune_mid);
        btnWarmLive.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnTrebleLive.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);

        btnEchoLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnThickLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnBassLive.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnWarmLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnTrebleLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    /**
     * This empty handler consumes taps on the treble panel.
     */
    @OnClick(R.id.rlTrebleLive)
    void rlTrebleLive() {
    }

    /**
     * The tab switch for treble, also marked with the middle drawable.
     */
    @OnClick(R.id.btnTrebleLive)
    void btnTrebleLive() {
        rlEchoLive.setVisibility(View.GONE);
        rlBassLive.setVisibility(View.GONE);
        rlTrebleLive.setVisibility(View.VISIBLE);
        rlWarmLive.setVisibility(View.GONE);
        rlThickLive.setVisibility(View.GONE);

        btnEchoLive.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnThickLive.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        btnBassLive.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnWarmLive.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnTrebleLive.setBackgroundResource(R.drawable.round_tab_autotune_mid);

        btnEchoLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnThickLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnBassLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnWarmLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnTrebleLive.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
    }

    /**
     * This empty handler consumes taps on the warm panel.
     */
    @OnClick(R.id.rlWarmLive)
    void rlWarmLive() {
    }

    /**
     * The tab switch for warm, also marked with the middle drawable.
     */
    @OnClick(R.id.btnWarmLive)
    void btnWarmLive() {
        rlEchoLive.setVisibility(View.GONE);
        rlBassLive.setVisibility(View.GONE);
        rlTrebleLive.setVisibility(View.GONE);
        rlWarmLive.setVisibility(View.VISIBLE);
        rlThickLive.setVisibility(View.GONE);

        btnEchoLive.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnThickLive.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        btnBassLive.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnWarmLive.setBackgroundResource(R.drawable.round_tab_autotune_mid);
        btnTrebleLive.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);

        btnEchoLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnThickLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnBassLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnWarmLive.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnTrebleLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    /**
     * This empty handler consumes taps on the thick panel.
     */
    @OnClick(R.id.rlThickLive)
    void rlThickLive() {
    }

    /**
     * The tab switch for thick, the right-end tab, marked with the right drawable. Every other
     * button is reset, so no earlier highlight remains.
     */
    @OnClick(R.id.btnThickLive)
    void btnThickLive() {
        rlEchoLive.setVisibility(View.GONE);
        rlBassLive.setVisibility(View.GONE);
        rlTrebleLive.setVisibility(View.GONE);
        rlWarmLive.setVisibility(View.GONE);
        rlThickLive.setVisibility(View.VISIBLE);

        btnEchoLive.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnThickLive.setBackgroundResource(R.drawable.round_tab_autotune_right);
        btnBassLive.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnWarmLive.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);
        btnTrebleLive.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);

        btnEchoLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnThickLive.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnBassLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnWarmLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnTrebleLive.setTextColor(ContextCompat.getColor(mContext, R.color.white));

    }


}
