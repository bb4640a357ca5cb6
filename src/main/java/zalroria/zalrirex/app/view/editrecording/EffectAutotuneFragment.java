/*
 * Lets the user edit the AUTOTUNE effect of the recording held in
 * MainActivity.zalrirexPlayer.currentRecording. Two spinners build its KEY parameter from a chuam
 * value and an amgiai value, and three vibrato rows set its VIBRATOLEVEL. initFragment wires the
 * spinners and fills their lists, then initData copies existing effect settings into the UI, falls
 * back to the song's key, or asks the host's presenter to fetch BPM and key. Every change is
 * written straight into the shared effect map and followed by updateStream on the host, which must
 * be an EditRecordingActivity.
 */
package zalroria.zalrirex.app.view.editrecording;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.data.session.response.NewEffect;

public class EffectAutotuneFragment extends BaseFragment {
    /**
     * Current halves of the KEY string, joined as chuam + amgiai; the defaults give "AutoM".
     */
    String chuam = "Auto";
    String amgiai = "M";
    /**
     * Host activity captured in initFragment; it is cast to EditRecordingActivity for
     * updateStream, hideEffectDetail and the presenter.
     */
    Context mContext;

    @BindView(R.id.btnVibrato)
    Button btnVibrato;
    @BindView(R.id.btnChuamAndAmgiai)
    Button btnChuamAndAmgiai;
    @BindView(R.id.spinnerChuam)
    Spinner spinnerChuam;
    @BindView(R.id.spinnerAmgiai)
    Spinner spinnerAmgiai;
    @BindView(R.id.lnChuamAndAmgiai)
    LinearLayout lnChuamAndAmgiai;
    @BindView(R.id.lnVibrate)
    LinearLayout lnVibrate;
    @BindView(R.id.tick_vibrateLow)
    ImageView tick_vibrateLow;
    @BindView(R.id.tick_vibrateMid)
    ImageView tick_vibrateMid;
    @BindView(R.id.tick_vibrateHigh)
    ImageView tick_vibrateHigh;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_effect_autotune;
    }

    @Override
    public void initFragment() {
        mContext = getActivity();
        // The listener reads categoriesCA, which is assigned further down; this works because
        // selections are only reported after the adapter is set at the end of this method.
        spinnerChuam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                // chuam is updated before the write, so if the write throws, for instance when the
                // map has no "AUTOTUNE" entry, the exception is swallowed but the field keeps the
                // new value for later keys. Example: with amgiai "m", position 5 gives "C" + "m" =
                // "Cm".
                try {
                    chuam = categoriesCA.get(position);
                    String key = chuam + amgiai;
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("AUTOTUNE").parameters.put("KEY", key);
                    ((EditRecordingActivity) mContext).updateStream();
                } catch (Exception ex) {

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerAmgiai.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                try {
                    // Same pattern for the amgiai half: position 1 is "m", so with chuam "Eb" the
                    // stored KEY becomes "Ebm".
                    amgiai = categoriesAG.get(position);
                    String key = chuam + amgiai;
                    MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("AUTOTUNE").parameters.put("KEY", key);
                    ((EditRecordingActivity) mContext).updateStream();
                } catch (Exception ex) {

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Both the listener's position lookup and setValue's indexOf depend on this order;
        // reordering changes which key a position produces.
        categoriesCA = new ArrayList<>();
        categoriesCA.add("Auto");
        categoriesCA.add("Ab");
        categoriesCA.add("A");
        categoriesCA.add("Bb");
        categoriesCA.add("B");
        categoriesCA.add("C");
        categoriesCA.add("Db");
        categoriesCA.add("D");
        categoriesCA.add("Eb");
        categoriesCA.add("E");
        categoriesCA.add("F");
        categoriesCA.add("Gb");
        categoriesCA.add("G");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_dropdown_item, categoriesCA);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerChuam.setAdapter(dataAdapter);

        // Only two amgiai values exist; setValue maps any other last character to "M".
        categoriesAG = new ArrayList<>();
        categoriesAG.add("M");
        categoriesAG.add("m");
        ArrayAdapter<String> dataAdapterAG = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_dropdown_item,
                categoriesAG);
        dataAdapterAG.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAmgiai.setAdapter(dataAdapterAG);

        // Runs last so both spinners have lists and adapters before setValue calls indexOf and
        // setSelection.
        initData();
    }

    /**
     * Assigned in initFragment and null until then, so setValue and the listeners rely on running
     * after it.
     */
    List<String> categoriesCA;
    List<String> categoriesAG;

    /**
     * Splits a KEY string back into chuam and amgiai and selects both spinners. A trailing "m" or
     * "M" becomes amgiai and the rest becomes chuam ("Ebm" gives "Eb" and "m", "AutoM" gives
     * "Auto" and "M"); any other ending keeps the whole string as chuam with amgiai "M" ("G" gives
     * "G" and "M"). Null or empty input changes nothing.
     */
    void setValue(String key) {
        if (key != null && key.compareTo("") != 0) {
            char[] schar = key.toCharArray();
            amgiai = schar[schar.length - 1] + "";
            chuam = "";

            if (amgiai.compareTo("m") == 0) {
                amgiai = "m";
                for (int i = 0; i < schar.length - 1; i++) {
                    chuam += schar[i];
                }
            } else if (amgiai.compareTo("M") == 0) {
                amgiai = "M";
                for (int i = 0; i < schar.length - 1; i++) {
                    chuam += schar[i];
                }
            } else {
                amgiai = "M";
                for (int i = 0; i < schar.length; i++) {
                    chuam += schar[i];
                }
            }

            // Changing the selection can trigger the listeners above, which then write chuam +
            // amgiai back into the effect.
            spinnerChuam.setSelection(categoriesCA.indexOf(chuam));
            spinnerAmgiai.setSelection(categoriesAG.indexOf(amgiai));
        }
    }

    /**
     * Both close views route here; the host activity hides the effect detail.
     */
    @OnClick({R.id.lnCloseEffect, R.id.btnCloseEffect})
    void btnBack() {
        ((EditRecordingActivity) mContext).hideEffectDetail();
    }

    /**
     * Shows the chuam/amgiai panel and hides the vibrato panel, swapping text colours and
     * left/right tab backgrounds so exactly one tab looks selected; btnVibrato is the mirror
     * image.
     */
    @OnClick(R.id.btnChuamAndAmgiai)
    void btnChuamAndAmgiai() {
        btnVibrato.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnChuamAndAmgiai.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnChuamAndAmgiai.setBackgroundResource(R.drawable.round_tab_autotune_left);
        btnVibrato.setBackgroundResource(R.drawable.round_tab_autotune_right_unselect);
        lnChuamAndAmgiai.setVisibility(View.VISIBLE);
        lnVibrate.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnVibrato)
    void btnVibrato() {
        btnVibrato.setTextColor(ContextCompat.getColor(mContext, R.color.bgTextTabAutotune));
        btnChuamAndAmgiai.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        btnChuamAndAmgiai.setBackgroundResource(R.drawable.round_tab_autotune_left_unselect);
        btnVibrato.setBackgroundResource(R.drawable.round_tab_autotune_right);
        lnChuamAndAmgiai.setVisibility(View.GONE);
        lnVibrate.setVisibility(View.VISIBLE);
    }

    /**
     * Scans every effect and matches on effect.name rather than the map key, so an effect named
     * "AUTOTUNE" is found under any key. At most one vibrato tick ends up shown because the three
     * level strings are distinct.
     */
    public void initData() {
        boolean exEffect = false;
        for (String key : MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.keySet()) {
            NewEffect effect = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get(key);
            if (effect.name.compareTo("AUTOTUNE") == 0) {
                exEffect = true;
                if (effect.parameters.get("VIBRATOLEVEL").compareTo("LOW") == 0) {
                    vibrateLowSelect();
                }
                if (effect.parameters.get("VIBRATOLEVEL").compareTo("MID") == 0) {
                    vibrateMidSelect();
                }
                if (effect.parameters.get("VIBRATOLEVEL").compareTo("HIGH") == 0) {
                    vibrateHighSelect();
                }
                setValue(effect.parameters.get("KEY"));
            }
        }
        // Without an autotune effect, the song's own key seeds the spinners. Only when both bpm
        // and key are null does it ask the presenter to fetch them using the song's videoId and
        // _id. If bpm is set but key is null, setValue receives null and the defaults stay.
        if (!exEffect) {
            if(MainActivity.zalrirexPlayer.currentRecording.song.bpm == null && MainActivity.zalrirexPlayer.currentRecording.song.key == null){
                ((EditRecordingActivity)mContext).editRecordingPresenter.getBpmAndKeySong(mContext,MainActivity.zalrirexPlayer.currentRecording.song.videoId,MainActivity.zalrirexPlayer.currentRecording.song._id);
            } else{
                setValue(MainActivity.zalrirexPlayer.currentRecording.song.key);
            }

        }
    }

    /**
     * The tick moves even when the map has no "AUTOTUNE" key; the parameter write and updateStream
     * happen only when that entry exists. vibrateMid and vibrateHigh follow the same steps with
     * "MID" and "HIGH".
     */
    @OnClick({R.id.rlVibrateLow, R.id.vibrateLow})
    void vibrateLow() {
        vibrateLowSelect();
        NewEffect autotune = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("AUTOTUNE");
        if (autotune != null) {
            autotune.parameters.put("VIBRATOLEVEL", "LOW");
            ((EditRecordingActivity) mContext).updateStream();
        }
    }

    @OnClick({R.id.rlVibrateMid, R.id.vibrateMid})
    void vibrateMid() {
        vibrateMidSelect();
        NewEffect autotune = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("AUTOTUNE");
        if (autotune != null) {
            autotune.parameters.put("VIBRATOLEVEL", "MID");
            ((EditRecordingActivity) mContext).updateStream();
        }
    }

    @OnClick({R.id.rlVibrateHigh, R.id.vibrateHigh})
    void vibrateHigh() {
        vibrateHighSelect();
        NewEffect autotune = MainActivity.zalrirexPlayer.currentRecording.newEffects.effects.get("AUTOTUNE");
        if (autotune != null) {
            autotune.parameters.put("VIBRATOLEVEL", "HIGH");
            ((EditRecordingActivity) mContext).updateStream();
        }
    }

    /**
     * Each of the three select helpers shows one tick and hides the other two, keeping exactly one
     * vibrato level marked.
     */
    private void vibrateLowSelect() {
        tick_vibrateLow.setVisibility(View.VISIBLE);
        tick_vibrateMid.setVisibility(View.GONE);
        tick_vibrateHigh.setVisibility(View.GONE);
    }

    private void vibrateMidSelect() {
        tick_vibrateLow.setVisibility(View.GONE);
        tick_vibrateMid.setVisibility(View.VISIBLE);
        tick_vibrateHigh.setVisibility(View.GONE);
    }

    private void vibrateHighSelect() {
        tick_vibrateLow.setVisibility(View.GONE);
        tick_vibrateMid.setVisibility(View.GONE);
        tick_vibrateHigh.setVisibility(View.VISIBLE);
    }
}
