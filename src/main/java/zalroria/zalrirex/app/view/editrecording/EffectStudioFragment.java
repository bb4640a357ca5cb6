/*
 * Lets the user set the STUDIO vocal effect of the current recording: sex, voice type and echo
 * level, each stored as a string in that effect's parameters. initFragment wires the echo seek bar
 * and then calls initData. initData loads an existing STUDIO entry into the ticks and seek bar. If
 * there is none, it puts back the copy saved on the activity or builds a default, then takes
 * KARAOKE, LIVE, SUPERBASS, BOLERO and REMIX out of the map. Each edit writes to the shared
 * effects map on MainActivity.zalrirexPlayer and then calls updateStream on the activity.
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
 * Edits the "STUDIO" effect of the current recording, kept in
 * MainActivity.zalrirexPlayer.currentRecording.newEffects.effects by name. Opening it puts STUDIO
 * into the map and moves the other named effects onto the activity.
 */
public class EffectStudioFragment extends BaseFragment {
    @BindView(R.id.echoCounter)
    TextView echoCounter;
    @BindView(R.id.lnGender)
    LinearLayout lnGender;
    @BindView(R.id.lnVoice)
    LinearLayout lnVoice;
    @BindView(R.id.tick_tram)
    ImageView tick_tram;
    @BindView(R.id.tick_trungtinh)
    ImageView tick_trungtinh;
    @BindView(R.id.tick_thanh)
    ImageView tick_thanh;
    @BindView(R.id.tick_male)
    ImageView tick_male;
    @BindView(R.id.tick_female)
    ImageView tick_female;
    /**
     * Its maximum is set to 100 only in initData, and only when a STUDIO entry is found.
     */
    @BindView(R.id.seekBarEcho)
    DiscreteSeekBar seekBarEcho;
    @BindView(R.id.rlEchoStudio)
    RelativeLayout rlEchoStudio;
    @BindView(R.id.btnGender)
    Button btnGender;
    @BindView(R.id.btnEchoStudio)
    Button btnEchoStudio;
    @BindView(R.id.btnVoice)
    Button btnVoice;

    /**
     * Holds the hosting activity. Every use casts it to EditRecordingActivity, so any other host
     * fails with ClassCastException.
     */
    private Context mContext;
    /**
     * Set true by initData once an effect named STUDIO is seen during the scan. When it stays
     * false, a STUDIO entry is inserted.
     */
    boolean isHave;

    /**
     * mContext must be set before initData runs, because initData and the remove helpers cast it
     * to reach the activity.
     */
    @Override
    public void initFragment() {
        mContext = getActivity();
        seekBarEcho.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // While the user drags, only the counter text changes. Nothing is written to the
                // effect until the touch ends.
                int slecho = seekBar.getProgress();
                echoCounter.setText(String.valueOf(slecho));
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            // Commits on release. For example, letting go at 70 stores ECHO "70", sets echo 70 on
            // both the multi-audio player and cameraPlayer, then calls updateStream. The
            // get("STUDIO") call relies on initData having already put that entry in the map.
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                int slecho = seekBar.getProgress();
                MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("STUDIO").parameters.put("ECHO", "" + slecho);
                ((EditRecordingActivity) mContext).multiAudioPlayer.setEcho(slecho);
                MainActivity.zalrirexPlayer.cameraPlayer.setEcho(slecho);
                ((EditRecordingActivity) mContext).updateStream();
            }
        });

        initData();
    }

    /**
     * This handler and the next three are empty: a click on these views changes no state.
     */
    @OnClick(R.id.lnGender)
    void lnGender() {
    }

    @OnClick(R.id.lnVoice)
    void lnVoice() {
    }

    @OnClick(R.id.rlEchoStudio)
    void rlEchoStudio() {
    }

    @OnClick(R.id.lnTab)
    void lnTab() {
    }

    /**
     * Syncs the UI with the STUDIO entry and makes STUDIO the only one of the listed effects left
     * in the map. Any exception stops the remaining steps, including the removals, and is logged.
     */
    public void initData() {

        try {
            isHave = false;

            // Matching uses the effect's name field, not its map key. Every entry named STUDIO is
            // applied in turn, so the last one iterated wins.
            for (String s : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {

                NewEffect e = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(s);

                if (e.name.compareTo("STUDIO") == 0) {

                    isHave = true;

                    // If SEX is missing, get returns null and compareTo throws. The catch below
                    // then logs it and the remaining UI and removal steps are skipped. The same
                    // applies to VOICETYPE and ECHO.
                    if (e.parameters.get("SEX").compareTo("MALE") == 0) {
                        maleSelect();
                    }

                    if (e.parameters.get("SEX").compareTo("FEMALE") == 0) {
                        femaleSelect();
                    }

                    // VOICETYPE values map to ticks as LOW to tram, MID to trungtinh and HIGH to
                    // thanh. Any other value leaves all three ticks as they were.
                    if (e.parameters.get("VOICETYPE").compareTo("LOW") == 0) {
                        tramSelect();
                    }

                    if (e.parameters.get("VOICETYPE").compareTo("MID") == 0) {
                        trungtinhSelect();
                    }

                    if (e.parameters.get("VOICETYPE").compareTo("HIGH") == 0) {
                        thanhSelect();
                    }

                    // The maximum is set before the progress so that the stored value is applied
                    // against 100 rather than any other maximum. A non-numeric ECHO throws
                    // NumberFormatException into the catch.
                    seekBarEcho.setMax(100);
                    seekBarEcho.setProgress(Integer.parseInt(e.parameters.get("ECHO")));

                    // The counter shows the stored string exactly as saved, not the seek bar's
                    // possibly adjusted progress.
                    echoCounter.setText(e.parameters.get("ECHO"));
                }
            }

            if (!isHave) {
                // studioOld is a STUDIO effect kept on the activity. When one exists, it is
                // restored as it was instead of building a new default.
                if (((EditRecordingActivity) mContext).studioOld == null) {

                    NewEffect e = new NewEffect();
                    e.name = "STUDIO";
                    e.type = "VOCAL";
                    e.preset = "DEFAULT";

                    // Sex comes from the user's gender. null gives MALE, and exactly "male"
                    // (case-sensitive) gives MALE. Any other value, such as "Male" or "female",
                    // gives FEMALE.
                    if (MainActivity.mainUser.gender == null) {
                        e.parameters.put("SEX", "MALE");
                    } else {
                        if (MainActivity.mainUser.gender.compareTo("male") == 0) {
                            e.parameters.put("SEX", "MALE");
                        } else {
                            e.parameters.put("SEX", "FEMALE");
                        }
                    }
                    // The defaults are voice type MID and echo "50". They are stored only: the
                    // seek bar, counter and ticks are not updated on this path.
                    e.parameters.put("VOICETYPE", "MID");
                    e.parameters.put("ECHO", "50");
                    // Keyed by its name, so later get("STUDIO") calls find it.
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(e.name, e);

                } else {
                    // Restored under its own name field. get("STUDIO") finds it only if that name
                    // is STUDIO.
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.put(((EditRecordingActivity) mContext).studioOld.name, ((EditRecordingActivity) mContext).studioOld);
                }
            }

            // Drop the other effects; each removed one is kept on the activity
            removeKaraokeEffect();
            removeLiveEffect();
            removeSuperbassEffect();
            removeBoleroEffect();
            removeRemixEffect();
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Scans only when the activity's onOffEffect("KARAOKE") returns more than zero. Entries are
     * deleted through the key-set iterator, which for the standard maps is the way to remove while
     * iterating without ConcurrentModificationException. If several entries are named KARAOKE, all
     * are removed and karaokeOld keeps the last one seen.
     */
    private void removeKaraokeEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("KARAOKE") > 0) {

            for (Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); iter.hasNext(); ) {

                String s = iter.next();
                NewEffect e = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(s);

                if (e.name.compareTo("KARAOKE") == 0) {
                    ((EditRecordingActivity) mContext).karaokeOld = e;
                    iter.remove();
                }
            }
        }
    }

    /**
     * Same scan and removal as for KARAOKE, gated on onOffEffect("LIVE") and saving the removed
     * effect in liveOld.
     */
    private void removeLiveEffect() {

        if (((EditRecordingActivity) mContext).onOffEffect("LIVE") > 0) {

            for (Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); iter.hasNext(); ) {

                String s = iter.next();

                NewEffect e = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(s);

                if (e.name.compareTo("LIVE") == 0) {
                    ((EditRecordingActivity) mContext).liveOld = e;
                    iter.remove();
                }
            }
        }
    }

    /**
     * Same pattern for SUPERBASS, saving the removed effect in superbassOld.
     */
    private void removeSuperbassEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("SUPERBASS") > 0) {
            for (Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); iter.hasNext(); ) {
                String s = iter.next();

                NewEffect e = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(s);

                if (e.name.compareTo("SUPERBASS") == 0) {
                    ((EditRecordingActivity) mContext).superbassOld = e;
                    iter.remove();
                }
            }
        }
    }

    /**
     * Same pattern for BOLERO, saving the removed effect in boleroOld.
     */
    private void removeBoleroEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("BOLERO") > 0) {
            for (Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); iter.hasNext(); ) {
                String s = iter.next();

                NewEffect e = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(s);

                if (e.name.compareTo("BOLERO") == 0) {
                    ((EditRecordingActivity) mContext).boleroOld = e;
                    iter.remove();
                }
            }
        }
    }

    /**
     * Same pattern for REMIX, saving the removed effect in remixOld.
     */
    private void removeRemixEffect() {
        if (((EditRecordingActivity) mContext).onOffEffect("REMIX") > 0) {
            for (Iterator<String> iter = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet().iterator(); iter.hasNext(); ) {
                String s = iter.next();

                NewEffect e = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(s);

                if (e.name.compareTo("REMIX") == 0) {
                    ((EditRecordingActivity) mContext).remixOld = e;
                    iter.remove();
                }
            }
        }
    }

    /**
     * Both close controls lead here. Closing only asks the activity to hide the detail view; the
     * map keeps whatever was last written.
     */
    @OnClick({R.id.lnCloseEffect, R.id.btnCloseEffect})
    void btnBack() {
        ((EditRecordingActivity) mContext).hideEffectDetail();
    }

    /**
     * The tick is updated first, then the parameter, then the stream. The parameter write needs
     * the STUDIO entry created by initData.
     */
    @OnClick({R.id.rlMale, R.id.rl_male_select})
    void male() {
        maleSelect();
        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("STUDIO").parameters.put("SEX", "MALE");
        ((EditRecordingActivity) mContext).updateStream();
    }

    /**
     * Same steps as male with SEX set to FEMALE. The rl_female_select view triggers it as well.
     */
    @OnClick({R.id.rlFeMale, R.id.rl_female_select})
    void female() {
        femaleSelect();
        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("STUDIO").parameters.put("SEX", "FEMALE");
        ((EditRecordingActivity) mContext).updateStream();
    }

    /**
     * Tram stores VOICETYPE LOW. The next two handlers store MID and HIGH in the same way.
     */
    @OnClick({R.id.rlTram, R.id.rl_tram_select})
    void tram() {
        tramSelect();
        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("STUDIO").parameters.put("VOICETYPE", "LOW");
        ((EditRecordingActivity) mContext).updateStream();
    }

    @OnClick({R.id.rlTrungTinh, R.id.rl_trungtinh_select})
    void trungTinh() {
        trungtinhSelect();
        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("STUDIO").parameters.put("VOICETYPE", "MID");
        ((EditRecordingActivity) mContext).updateStream();
    }

    @OnClick({R.id.rlThanh, R.id.rl_thanh_select})
    void thanh() {
        thanhSelect();
        MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("STUDIO").parameters.put("VOICETYPE", "HIGH");
        ((EditRecordingActivity) mContext).updateStream();
    }

    /**
     * Each of these three helpers makes exactly one of the three voice ticks visible and hides the
     * other two with GONE.
     */
    private void tramSelect() {
        tick_tram.setVisibility(View.VISIBLE);
        tick_trungtinh.setVisibility(View.GONE);
        tick_thanh.setVisibility(View.GONE);

    }

    private void trungtinhSelect() {
        tick_tram.setVisibility(View.GONE);
        tick_trungtinh.setVisibility(View.VISIBLE);
        tick_thanh.setVisibility(View.GONE);
    }

    private void thanhSelect() {
        tick_tram.setVisibility(View.GONE);
        tick_trungtinh.setVisibility(View.GONE);
        tick_thanh.setVisibility(View.VISIBLE);
    }

    /**
     * The two gender helpers keep exactly one of the male and female ticks visible.
     */
    private void femaleSelect() {
        tick_male.setVisibility(View.GONE);
        tick_female.setVisibility(View.VISIBLE);
    }

    private void maleSelect() {
        tick_male.setVisibility(View.VISIBLE);
        tick_female.setVisibility(View.GONE);
    }

    /**
     * Tab switch with gender on the left, voice in the middle and echo on the right. The chosen
     * tab's panel is shown while the other two panels are GONE. The chosen button gets its
     * selected drawable and the bgTextTabAutotune colour, and the others get unselected drawables
     * and white text.
     */
    @OnClick(R.id.btnGender)
    void btnGender() {
        lnGender.setVisibility(View.VISIBLE);
        lnVoice.setVisibility(View.GONE);
        rlEchoStudio.setVisibility(View.GONE);

        btnGender.setBackgroundResource(R.drawable.round_tab_autotune_left);
        btnEchoStudio.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        btnVoice.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);

        btnGender.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnEchoStudio.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnVoice.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    /**
     * Echo tab: shows only rlEchoStudio and styles the right-hand button as selected.
     */
    @OnClick(R.id.btnEchoStudio)
    void btnEchoStudio() {
        lnGender.setVisibility(View.GONE);
        lnVoice.setVisibility(View.GONE);
        rlEchoStudio.setVisibility(View.VISIBLE);

        btnGender.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnEchoStudio.setBackgroundResource(R.drawable.round_tab_autotune_right);
        btnVoice.setBackgroundResource(R.drawable.round_tab_autotune_mid_unselect);

        btnGender.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnEchoStudio.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnVoice.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    }

    /**
     * Voice tab: shows only lnVoice and styles the middle button as selected.
     */
    @OnClick(R.id.btnVoice)
    void btnVoice() {
        lnGender.setVisibility(View.GONE);
        lnVoice.setVisibility(View.VISIBLE);
        rlEchoStudio.setVisibility(View.GONE);

        btnGender.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnEchoStudio.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        btnVoice.setBackgroundResource(R.drawable.round_tab_autotune_mid);

        btnGender.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnEchoStudio.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnVoice.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
    }

    /**
     * Supplies the layout that holds every id bound above. An id missing from this layout makes
     * binding fail.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_effect_studio;
    }
}
