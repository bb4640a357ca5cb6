/*
 * Builds a dialog that summarises the audio effects held in a NewEffects object, and lets only one
 * such dialog be on screen at a time. The constructor fills up to four sections. The first shows
 * whichever of six mixing presets it finds first in a fixed order. The other three show denoise,
 * autotune and voice-changer settings, or are hidden when those effects are absent. Each section
 * checks for its effect with onOffEffect against the map keys, then scans the map values for the
 * entry whose name field matches, turning its string parameters into labelled lines of localized
 * text. The show, dismiss and detach overrides share one static flag that gates further show
 * calls.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import zalroria.zalrirex.data.session.response.NewEffect;
import zalroria.zalrirex.data.session.response.NewEffects;
import zalroria.zalrirex.utils.ResUtils;

public class EffectDialog extends Dialog {

    /**
     * Shared by every EffectDialog instance. While one is on screen, a show() call on any instance
     * does nothing until that one is dismissed or detached from its window.
     */
    private static boolean showed;
    /**
     * Assigned first in the constructor because onOffEffect and every section loop read it while
     * the views are being filled.
     */
    NewEffects newEffects;

    /**
     * All views are filled here, once, so later changes to newEffects do not reach an open dialog.
     * An exception from a missing required parameter or a non-numeric level escapes this
     * constructor, and no dialog object is returned.
     */
    public EffectDialog(Context context, NewEffects newEffects) {
        super(context);
        this.newEffects = newEffects;
        // Must run before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(true);
        // The transparent window background removes the default dialog frame, so only what the
        // layout itself draws is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The findViewById calls below search this layout, so each id they use must exist in it.
        this.setContentView(R.layout.dialog_effect);

        Button buttonYes = findViewById(R.id.yesButton);
        // Both buttons go through the overridden dismiss, which clears the shared flag so that
        // another EffectDialog can be shown afterwards.
        buttonYes.setOnClickListener(view -> dismiss());
        Button buttonNo = findViewById(R.id.noButton);
        buttonNo.setOnClickListener(view -> dismiss());

        // Section one is never hidden. If none of the six presets is present, its image and text
        // keep whatever the layout defines.
        LinearLayout effect1 = findViewById(R.id.effect1);
        {
            ImageView imageView = findViewById(R.id.imgEffect1);
            TextView textView = findViewById(R.id.txtEffect1);
            // Only the first preset found in the order KARAOKE, STUDIO, LIVE, SUPERBASS, BOLERO,
            // REMIX is shown, even when the map holds several of these keys.
            if (onOffEffect("KARAOKE") > 0) {
                // circleCrop makes the icon round, and DiskCacheStrategy.ALL keeps both the source
                // and the cropped image on disk for later openings. Glide loads asynchronously, so
                // the icon can appear after the dialog does.
                Glide.with(context).load(R.drawable.karaoke).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                // Each parameter that is present adds one "label : value" line ending in a
                // newline, so non-empty text always ends with a line break.
                String res = "";

                // Presence was tested by map key, but the entry is chosen here by its name field.
                // break stops at the first match, and if no value carries that name the text view
                // keeps its layout text.
                for (String key : newEffects.effects.keySet()) {
                    NewEffect newEffect = newEffects.effects.get(key);
                    if (newEffect.name.compareTo("KARAOKE") == 0) {
                        if (newEffect.parameters.get("ECHO") != null) {
                            // ECHO is shown exactly as stored, with no scaling.
                            res += ResUtils.getString(context, R.string.edit_effect_echo_level) + " : " + newEffect.parameters.get("ECHO") + "\n";
                        }
                        if (newEffect.parameters.get("BASS") != null) {
                            // The stored level is halved with integer division and then shifted up
                            // by 50. So "40" gives 70, "-100" gives 0, "25" gives 62, and "-25"
                            // gives 38, because Java division truncates toward zero. parseInt
                            // accepts only a plain decimal integer string and throws
                            // NumberFormatException for anything else.
                            res += ResUtils.getString(context, R.string.edit_effect_bass_level) + " : " + (Integer.parseInt(newEffect.parameters.get("BASS")) / 2 + 50) + "\n";
                        }
                        if (newEffect.parameters.get("TREBLE") != null) {
                            // Uses the same mapping as BASS: "100" gives 100 and "0" gives 50.
                            res += ResUtils.getString(context, R.string.edit_effect_treble_level) + " : " + (Integer.parseInt(newEffect.parameters.get("TREBLE")) / 2 + 50) + "\n";
                        }
                        if (newEffect.parameters.get("WARM") != null) {
                            // WARM and THICK are passed through unchanged, like ECHO.
                            res += ResUtils.getString(context, R.string.edit_effect_warm_level) + " : " + newEffect.parameters.get("WARM") + "\n";
                        }
                        if (newEffect.parameters.get("THICK") != null) {
                            res += ResUtils.getString(context, R.string.edit_effect_thick_level) + " : " + newEffect.parameters.get("THICK") + "\n";
                        }
                        // The text is set once, after every line for this entry has been
                        // collected.
                        textView.setText(res);
                        break;
                    }
                }
            } else if (onOffEffect("STUDIO") > 0) {
                Glide.with(context).load(R.drawable.edit_effect_studio).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                String res = "";
                for (String key : newEffects.effects.keySet()) {
                    NewEffect newEffect = newEffects.effects.get(key);
                    if (newEffect.name.compareTo("STUDIO") == 0) {
                        // SEX and VOICETYPE are dereferenced without a null check, so a STUDIO
                        // entry has to contain both keys. A SEX value other than MALE or FEMALE
                        // adds no line.
                        if (newEffect.parameters.get("SEX").compareTo("MALE") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_studio_gender_level) + " : " + ResUtils.getString(context, R.string.edit_effect_studio_gender_male) + "\n";
                        }
                        if (newEffect.parameters.get("SEX").compareTo("FEMALE") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_studio_gender_level) + " : " + ResUtils.getString(context, R.string.edit_effect_studio_gender_female) + "\n";
                        }
                        // Only LOW, MID and HIGH add a voice line; any other VOICETYPE value
                        // leaves that line out.
                        if (newEffect.parameters.get("VOICETYPE").compareTo("LOW") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_studio_voice_level) + " : " + ResUtils.getString(context, R.string.edit_effect_studio_voice_tram) + "\n";
                        }
                        if (newEffect.parameters.get("VOICETYPE").compareTo("MID") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_studio_voice_level) + " : " + ResUtils.getString(context, R.string.edit_effect_studio_voice_trungtinh) + "\n";
                        }
                        if (newEffect.parameters.get("VOICETYPE").compareTo("HIGH") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_studio_voice_level) + " : " + ResUtils.getString(context, R.string.edit_effect_studio_voice_thanh) + "\n";
                        }
                        textView.setText(res);
                        break;
                    }
                }
            } else if (onOffEffect("LIVE") > 0) {
                // LIVE reports only echo, warmth and thickness, with no bass or treble lines.
                Glide.with(context).load(R.drawable.live).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                String res = "";
                for (String key : newEffects.effects.keySet()) {
                    NewEffect newEffect = newEffects.effects.get(key);
                    if (newEffect.name.compareTo("LIVE") == 0) {
                        if (newEffect.parameters.get("ECHO") != null) {
                            res += ResUtils.getString(context, R.string.edit_effect_echo_level) + " : " + newEffect.parameters.get("ECHO") + "\n";
                        }
                        if (newEffect.parameters.get("WARM") != null) {
                            res += ResUtils.getString(context, R.string.edit_effect_warm_level) + " : " + newEffect.parameters.get("WARM") + "\n";
                        }
                        if (newEffect.parameters.get("THICK") != null) {
                            res += ResUtils.getString(context, R.string.edit_effect_thick_level) + " : " + newEffect.parameters.get("THICK") + "\n";
                        }
                        textView.setText(res);
                        break;
                    }
                }
            } else if (onOffEffect("SUPERBASS") > 0) {
                // SUPERBASS shows the same three lines as the start of KARAOKE, with the same
                // halve-and-add-50 scaling for bass and treble.
                Glide.with(context).load(R.drawable.edit_effect_superbass).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                String res = "";
                for (String key : newEffects.effects.keySet()) {
                    NewEffect newEffect = newEffects.effects.get(key);

                    if (newEffect.name.compareTo("SUPERBASS") == 0) {
                        if (newEffect.parameters.get("ECHO") != null) {
                            res += ResUtils.getString(context, R.string.edit_effect_echo_level) + " : " + newEffect.parameters.get("ECHO") + "\n";
                        }
                        if (newEffect.parameters.get("BASS") != null) {
                            // For example, a BASS of "60" is shown as 80 and a BASS of "-60" as
                            // 20.
                            res += ResUtils.getString(context, R.string.edit_effect_bass_level) + " : " + (Integer.parseInt(newEffect.parameters.get("BASS")) / 2 + 50) + "\n";
                        }
                        if (newEffect.parameters.get("TREBLE") != null) {
                            res += ResUtils.getString(context, R.string.edit_effect_treble_level) + " : " + (Integer.parseInt(newEffect.parameters.get("TREBLE")) / 2 + 50) + "\n";
                        }
                        textView.setText(res);
                        break;
                    }
                }
            } else if (onOffEffect("BOLERO") > 0) {
                // BOLERO builds exactly the same echo, bass and treble text as SUPERBASS, with
                // only a different icon.
                Glide.with(context).load(R.drawable.edit_effect_bolero).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                String res = "";
                for (String key : newEffects.effects.keySet()) {
                    NewEffect newEffect = newEffects.effects.get(key);

                    if (newEffect.name.compareTo("BOLERO") == 0) {
                        if (newEffect.parameters.get("ECHO") != null) {
                            res += ResUtils.getString(context, R.string.edit_effect_echo_level) + " : " + newEffect.parameters.get("ECHO") + "\n";
                        }
                        if (newEffect.parameters.get("BASS") != null) {
                            res += ResUtils.getString(context, R.string.edit_effect_bass_level) + " : " + (Integer.parseInt(newEffect.parameters.get("BASS")) / 2 + 50) + "\n";
                        }
                        if (newEffect.parameters.get("TREBLE") != null) {
                            res += ResUtils.getString(context, R.string.edit_effect_treble_level) + " : " + (Integer.parseInt(newEffect.parameters.get("TREBLE")) / 2 + 50) + "\n";
                        }
                        textView.setText(res);
                        break;
                    }
                }
            } else if (onOffEffect("REMIX") > 0) {
                // REMIX adds one flanger line after the echo, bass and treble lines.
                Glide.with(context).load(R.drawable.edit_effect_remix).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                String res = "";
                for (String key : newEffects.effects.keySet()) {
                    NewEffect newEffect = newEffects.effects.get(key);
                    if (newEffect.name.compareTo("REMIX") == 0) {
                        if (newEffect.parameters.get("ECHO") != null) {
                            res += ResUtils.getString(context, R.string.edit_effect_echo_level) + " : " + newEffect.parameters.get("ECHO") + "\n";
                        }
                        if (newEffect.parameters.get("BASS") != null) {
                            res += ResUtils.getString(context, R.string.edit_effect_bass_level) + " : " + (Integer.parseInt(newEffect.parameters.get("BASS")) / 2 + 50) + "\n";
                        }
                        if (newEffect.parameters.get("TREBLE") != null) {
                            res += ResUtils.getString(context, R.string.edit_effect_treble_level) + " : " + (Integer.parseInt(newEffect.parameters.get("TREBLE")) / 2 + 50) + "\n";
                        }
                        // FLANGERTYPE is read without a null check, so a REMIX entry must contain
                        // it. Only the three listed names produce a line.
                        if (newEffect.parameters.get("FLANGERTYPE").compareTo("SLOWBASSFLANGER") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_remix_type_remix) + " : " + ResUtils.getString(context, R.string.edit_effect_remix_slowbass_flanger) + "\n";
                        }
                        if (newEffect.parameters.get("FLANGERTYPE").compareTo("CLASSICFLANGER") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_remix_type_remix) + " : " + ResUtils.getString(context, R.string.edit_effect_remix_classic_flanger) + "\n";
                        }
                        if (newEffect.parameters.get("FLANGERTYPE").compareTo("SOFTFLANGER") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_remix_type_remix) + " : " + ResUtils.getString(context, R.string.edit_effect_remix_soft_langer) + "\n";
                        }
                        textView.setText(res);
                        break;
                    }
                }
            }
        }


        // Sections two to four do not depend on each other or on section one. Each is filled when
        // its key is present and set to GONE otherwise, so a missing effect takes no space in the
        // layout.
        LinearLayout effect2 = findViewById(R.id.effect2);
        {
            ImageView imageView = findViewById(R.id.imgEffect2);
            TextView textView = findViewById(R.id.txtEffect2);

            // DENOISE is the only effect that can fill this section.
            if (onOffEffect("DENOISE") > 0) {
                Glide.with(context).load(R.drawable.edit_effect_denoise).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                String res = "";
                for (String key : newEffects.effects.keySet()) {
                    NewEffect newEffect = newEffects.effects.get(key);

                    if (newEffect.name.compareTo("DENOISE") == 0) {
                        // DENOISELEVEL must be present. LOW, MID and HIGH map to the shared low,
                        // normal and high labels, so MID appears as normal.
                        if (newEffect.parameters.get("DENOISELEVEL").compareTo("LOW") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_denoise_level) + " : " + ResUtils.getString(context, R.string.edit_effect_low) + "\n";
                        }
                        if (newEffect.parameters.get("DENOISELEVEL").compareTo("MID") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_denoise_level) + " : " + ResUtils.getString(context, R.string.edit_effect_normal) + "\n";
                        }
                        if (newEffect.parameters.get("DENOISELEVEL").compareTo("HIGH") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_denoise_level) + " : " + ResUtils.getString(context, R.string.edit_effect_high) + "\n";
                        }
                        textView.setText(res);
                        break;
                    }
                }
            } else {
                effect2.setVisibility(View.GONE);
            }
        }


        LinearLayout effect3 = findViewById(R.id.effect3);
        {
            ImageView imageView = findViewById(R.id.imgEffect3);
            TextView textView = findViewById(R.id.txtEffect3);

            // AUTOTUNE fills this section with up to three lines of levels plus two lines for the
            // musical key.
            if (onOffEffect("AUTOTUNE") > 0) {
                Glide.with(context).load(R.drawable.edit_effect_autotune).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                String res = "";
                for (String key : newEffects.effects.keySet()) {
                    NewEffect newEffectAutotune = newEffects.effects.get(key);

                    if (newEffectAutotune.name.compareTo("AUTOTUNE") == 0) {
                        // AUTOTUNELEVEL must be present. It has a fourth step, SUPERHIGH, beyond
                        // the three shared levels.
                        if (newEffectAutotune.parameters.get("AUTOTUNELEVEL").compareTo("LOW") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_autotune_level) + " : " + ResUtils.getString(context, R.string.edit_effect_low) + "\n";
                        }
                        if (newEffectAutotune.parameters.get("AUTOTUNELEVEL").compareTo("MID") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_autotune_level) + " : " + ResUtils.getString(context, R.string.edit_effect_normal) + "\n";
                        }
                        if (newEffectAutotune.parameters.get("AUTOTUNELEVEL").compareTo("HIGH") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_autotune_level) + " : " + ResUtils.getString(context, R.string.edit_effect_high) + "\n";
                        }
                        if (newEffectAutotune.parameters.get("AUTOTUNELEVEL").compareTo("SUPERHIGH") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_autotune_level) + " : " + ResUtils.getString(context, R.string.edit_effect_super_high) + "\n";
                        }
                        // VIBRATOLEVEL is also read without a null check. It has only the three
                        // shared levels, with no SUPERHIGH.
                        if (newEffectAutotune.parameters.get("VIBRATOLEVEL").compareTo("LOW") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_autotune_vibrato_level) + " : " + ResUtils.getString(context, R.string.edit_effect_low) + "\n";
                        }
                        if (newEffectAutotune.parameters.get("VIBRATOLEVEL").compareTo("MID") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_autotune_vibrato_level) + " : " + ResUtils.getString(context, R.string.edit_effect_normal) + "\n";
                        }
                        if (newEffectAutotune.parameters.get("VIBRATOLEVEL").compareTo("HIGH") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_autotune_vibrato_level) + " : " + ResUtils.getString(context, R.string.edit_effect_high) + "\n";
                        }
                        // KEY is optional, and a missing or empty value skips both key lines. The
                        // empty check also guarantees that arr has a last element to read below.
                        if (newEffectAutotune.parameters.get("KEY") != null && newEffectAutotune.parameters.get("KEY").compareTo("") != 0) {
                            // A trailing "m" marks a minor key, a trailing "M" a major one; the rest is the root note
                            char[] arr = newEffectAutotune.parameters.get("KEY").toCharArray();
                            // s1 holds only the final character, and s2 collects the root note
                            // from the characters before it.
                            String s1 = "" + arr[arr.length - 1];
                            String s2 = "";
                            // "Am" ends in m, so it gets the minor label and root "A". A lone "m"
                            // gives an empty root.
                            if (s1.compareTo("m") == 0) {
                                res += ResUtils.getString(context, R.string.edit_effect_autotune_amgiai) + " : " + ResUtils.getString(context, R.string.edit_effect_autotune_amthu) + "\n";
                                for (int i = 0; i < arr.length - 1; i++) {
                                    s2 += arr[i];
                                }
                                res += ResUtils.getString(context, R.string.edit_effect_autotune_chuam) + " : " + s2 + "\n";
                            } else {
                                // Any ending other than m gets the major label. "C#M" drops the M
                                // and gives root "C#", while "D" keeps every character and gives
                                // root "D".
                                res += ResUtils.getString(context, R.string.edit_effect_autotune_amgiai) + " : " + ResUtils.getString(context, R.string.edit_effect_autotune_amtruong) + "\n";
                                if (s1.compareTo("M") == 0) {
                                    for (int i = 0; i < arr.length - 1; i++) {
                                        s2 += arr[i];
                                    }
                                } else
                                    for (int i = 0; i < arr.length; i++) {
                                        // No suffix to strip, so the whole KEY value becomes the
                                        // root.
                                        s2 += arr[i];
                                    }
                                res += ResUtils.getString(context, R.string.edit_effect_autotune_chuam) + " : " + s2 + "\n";
                            }
                        }
                        // The text is set after both the level lines and the key lines are
                        // gathered.
                        textView.setText(res);
                        break;
                    }
                }
            } else {
                effect3.setVisibility(View.GONE);
            }
        }

        LinearLayout effect4 = findViewById(R.id.effect4);
        {
            ImageView imageView = findViewById(R.id.imgEffect4);
            TextView textView = findViewById(R.id.txtEffect4);


            // VOICECHANGER fills this section with a single line naming the voice type.
            if (onOffEffect("VOICECHANGER") > 0) {
                Glide.with(context).load(R.drawable.voicechanger).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
                String res = "";
                for (String key : newEffects.effects.keySet()) {
                    NewEffect newEffectvoice = newEffects.effects.get(key);

                    if (newEffectvoice.name.compareTo("VOICECHANGER") == 0) {
                        // TYPE must be present. Only BABY, OLDPERSON, MALE2FEMALE and FEMALE2MALE
                        // map to a label; any other value leaves the text empty.
                        if (newEffectvoice.parameters.get("TYPE").compareTo("BABY") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_voicechange_voice) + " : " + ResUtils.getString(context, R.string.edit_effect_voicechange_baby) + "\n";
                        }
                        if (newEffectvoice.parameters.get("TYPE").compareTo("OLDPERSON") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_voicechange_voice) + " : " + ResUtils.getString(context, R.string.edit_effect_voicechange_oldperson) + "\n";
                        }
                        if (newEffectvoice.parameters.get("TYPE").compareTo("MALE2FEMALE") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_voicechange_voice) + " : " + ResUtils.getString(context, R.string.edit_effect_voicechange_male2female) + "\n";
                        }
                        if (newEffectvoice.parameters.get("TYPE").compareTo("FEMALE2MALE") == 0) {
                            res += ResUtils.getString(context, R.string.edit_effect_voicechange_voice) + " : " + ResUtils.getString(context, R.string.edit_effect_voicechange_female2male) + "\n";
                        }
                        textView.setText(res);
                        break;
                    }
                }
            }
            else {
                effect4.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Returns 1 when the map holds KEY as a key and -1 otherwise, never 0, so callers test > 0.
     * The catch turns a null newEffects or null map into -1, which hides sections two to four.
     * Because the constructor's loops run only after this returns 1, the map is non-null inside
     * them.
     */
    int onOffEffect(String KEY) {
        try {
            // The match is exact and case-sensitive, so "karaoke" does not count as "KARAOKE".
            if (newEffects.effects.containsKey(KEY)) {
                return 1;
            } else {
                return -1;
            }
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void show() {
        // Returns silently, so the caller gets no signal that this instance stayed hidden. It can
        // still be shown later, once the flag is cleared.
        if (showed) return;
        // The flag is set only after super.show returns, so an exception during showing leaves it
        // false.
        super.show();
        showed = true;
    }

    @Override
    public void dismiss() {
        // Reached from both buttons. The flag is cleared after the window is closed, allowing the
        // next show call on any instance.
        super.dismiss();
        showed = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Also runs when the owning activity is destroyed without dismiss() being called.
        super.onDetachedFromWindow();
        // Clears the flag the same way dismiss does, so a window that goes away without dismiss
        // cannot keep blocking later dialogs.
        showed = false;
    }
}
