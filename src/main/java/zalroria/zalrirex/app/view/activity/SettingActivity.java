/*
 * Drives the settings screen: language, recording mode, video quality, the duet, female and male
 * colors, the Facebook login row and several one-tap actions. initActivity seeds each control from
 * SharedPreferencesUtils and attaches listeners that write changes straight back. It keeps each
 * group of radio buttons exclusive by unchecking the others in code. Qualities above low are gated
 * on Utils.isVipUser, and other users are pushed back to low. A receiver for the "LOGOUT" action
 * keeps the login row in step with MainActivity.mainUser; it is registered in initActivity and
 * removed in onDestroy.
 */
package zalroria.zalrirex.app.view.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.util.Date;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.googlepay.GooglePayVIPAcitivty;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.otherapp.OtherAppsActivity;
import zalroria.zalrirex.common.ColorPickerDialog;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.name) TextView name;
    @BindView(R.id.rbVietnamese) RadioButton rbVietnamese;
    @BindView(R.id.rbEnglish) RadioButton rbEnglish;
    @BindView(R.id.rbOld) RadioButton rbOld;
    @BindView(R.id.rbNew) RadioButton rbNew;
    @BindView(R.id.rbHigh) RadioButton rbHigh;
    @BindView(R.id.rbNormal) RadioButton rbNormal;
    @BindView(R.id.rbLow) RadioButton rbLow;
    @BindView(R.id.tvVersion) TextView tvVersion;
    @BindView(R.id.tvStatus) TextView tvStatus;
    @BindView(R.id.tvColorDuet) TextView tvColorDuet;
    @BindView(R.id.tvColorFemale) TextView tvColorFemale;
    @BindView(R.id.tvColorMale) TextView tvColorMale;
    @BindView(R.id.tvUpdate) TextView tvUpdate;
    @BindView(R.id.loginButton) ImageView loginButton;
    @BindView(R.id.imgPlayOnline) ImageView imgPlayOnline;
    @BindView(R.id.lnLyric) LinearLayout lnLyric;

    /**
     * Created and registered in initActivity, unregistered in onDestroy; onDestroy relies on
     * initActivity having run, because unregistering a receiver that was never registered throws.
     */
    BroadcastReceiver br;

    /**
     * Epoch milliseconds of the last tap on the version text that did not copy. Starting at 0
     * makes the first tap always fall outside the 3000 ms window.
     */
    public long lastClickBackButton = 0;
    /**
     * Upgrade dialog, built on the first showBuyVipDialog call and reused afterwards.
     */
    StandardDialog standardDialog;
    /**
     * Applies the same login rule initActivity uses on each broadcast: a mainUser with a non-null
     * facebookId counts as logged in and gets the logout text and the on switch. Being an inner
     * class, it reaches the activity's bound views directly.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(MainActivity.mainUser != null && MainActivity.mainUser.facebookId != null) {
                tvStatus.setText(getText(R.string.setting_logout));
                loginButton.setBackgroundResource(R.drawable.icn_switch_on_facebook);
            } else {
                tvStatus.setText(getText(R.string.setting_login));
                loginButton.setBackgroundResource(R.drawable.icn_switch_off_facebook);
            }
        }
    }

    /**
     * Both the back row and the back button close the screen.
     */
    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }

    @Override
    public void initActivity() {
        Utils.setSoundbaronImage(this, imgPlayOnline);

        br = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LOGOUT");
        this.registerReceiver(br, intentFilter);
        name.setText(getResources().getString(R.string.setting_title));
        // Checking Vietnamese unchecks English, which fires the English listener with b false, and
        // that pass only calls setLanguage. The language is saved, MainActivity.isChangeLanguage
        // raised and the activity recreated only when the stored value differs. So re-checking the
        // current language, as the seeding below does, never recreates the screen.
        rbVietnamese.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b) {
                rbEnglish.setChecked(false);
                if(!"vi".equals(SharedPreferencesUtils.getSharedPreferencesUtils().getLanguage())){
                    SharedPreferencesUtils.getSharedPreferencesUtils().setLanguage("vi");
                    MainActivity.isChangeLanguage = true;
                    recreate();
                }
            }
            setLanguage();
        });

        // Mirror of the Vietnamese listener for "en".
        rbEnglish.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b) {
                rbVietnamese.setChecked(false);
                if(!"en".equals(SharedPreferencesUtils.getSharedPreferencesUtils().getLanguage())){
                    SharedPreferencesUtils.getSharedPreferencesUtils().setLanguage("en");
                    MainActivity.isChangeLanguage = true;
                    recreate();
                }
            }
            setLanguage();
        });

        // Stores "old" or "new"; the listener of the button being unchecked sees b false and does
        // nothing.
        rbOld.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b) {
                rbNew.setChecked(false);
                SharedPreferencesUtils.getSharedPreferencesUtils().setTypeRecord("old");
            }
        });

        rbNew.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b) {
                rbOld.setChecked(false);
                SharedPreferencesUtils.getSharedPreferencesUtils().setTypeRecord("new");
            }
        });
        // The language and record listeners are already attached, so this seeding fires them. For
        // example, a stored language other than "vi" or "en" checks English, which then saves "en"
        // and recreates once. The record pass writes "new" or "old" back to the preferences.
        if("vi".equals(SharedPreferencesUtils.getSharedPreferencesUtils().getLanguage())) {
            rbVietnamese.setChecked(true);
            rbEnglish.setChecked(false);
        } else {
            rbVietnamese.setChecked(false);
            rbEnglish.setChecked(true);
        }
        if(Utils.isNewRecorder()) {
            rbNew.setChecked(true);
            rbOld.setChecked(false);
        } else {
            rbNew.setChecked(false);
            rbOld.setChecked(true);
        }

        // The quality listeners are attached only after this block, so it writes nothing back
        // except the forced 0 for non-VIP users. Stored 2, 1 and 0 map to high, normal and low;
        // any other stored value leaves no quality button checked for a VIP user.
        if(Utils.isVipUser()) {
            if(SharedPreferencesUtils.getSharedPreferencesUtils().getVideoQuality() == 2) {
                rbHigh.setChecked(true);
            } else if(SharedPreferencesUtils.getSharedPreferencesUtils().getVideoQuality() == 1) {
                rbNormal.setChecked(true);
            } else if(SharedPreferencesUtils.getSharedPreferencesUtils().getVideoQuality() == 0) {
                rbLow.setChecked(true);
            }
        } else  {
            SharedPreferencesUtils.getSharedPreferencesUtils().setVideoQuality(0);
            rbLow.setChecked(true);
        }

        // For a VIP user, checking High stores 2 and unchecks the others, whose listeners see b
        // false and do nothing. For other users this branch ignores b: it checks Low (whose
        // listener stores 0 if Low was unchecked), unchecks Normal and High, and calls
        // showBuyVipDialog. Its own setChecked(false) can run this listener again.
        rbHigh.setOnCheckedChangeListener((compoundButton, b) -> {
            if(Utils.isVipUser()) {
                if (b) {
                    SharedPreferencesUtils.getSharedPreferencesUtils().setVideoQuality(2);
                    rbLow.setChecked(false);
                    rbNormal.setChecked(false);
                }
            } else {
                rbLow.setChecked(true);
                rbNormal.setChecked(false);
                rbHigh.setChecked(false);
                showBuyVipDialog();
            }

        });
        // Same VIP gate as High, storing 1.
        rbNormal.setOnCheckedChangeListener((compoundButton, b) -> {
            if(Utils.isVipUser()) {
                if (b) {
                    SharedPreferencesUtils.getSharedPreferencesUtils().setVideoQuality(1);
                    rbLow.setChecked(false);
                    rbHigh.setChecked(false);

                }
            } else {
                rbLow.setChecked(true);
                rbNormal.setChecked(false);
                rbHigh.setChecked(false);
                showBuyVipDialog();
            }
        });
        // Low is open to every user and stores 0.
        rbLow.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b) {
                SharedPreferencesUtils.getSharedPreferencesUtils().setVideoQuality(0);
                rbNormal.setChecked(false);
                rbHigh.setChecked(false);
            }
        });

        tvVersion.setText(getString(R.string.setting_version) + " "+ Utils.getVersionName(this));
        // Same login-row rule as MyBroadcastReceiver, applied once at start-up.
        if(MainActivity.mainUser != null && MainActivity.mainUser.facebookId != null) {
            tvStatus.setText(getText(R.string.setting_logout));
            loginButton.setBackgroundResource(R.drawable.icn_switch_on_facebook);
        } else {
            tvStatus.setText(getText(R.string.setting_login));
            loginButton.setBackgroundResource(R.drawable.icn_switch_off_facebook);
        }

        lnLyric.setVisibility(View.GONE);
        // Each stored color must be a string Color.parseColor accepts, such as "#0a80ff";
        // otherwise parseColor throws here.
        tvColorDuet.setBackgroundColor(Color.parseColor(SharedPreferencesUtils.getSharedPreferencesUtils().getColorOfDuet()));
        tvColorFemale.setBackgroundColor(Color.parseColor(SharedPreferencesUtils.getSharedPreferencesUtils().getColorOfFemale()));
        tvColorMale.setBackgroundColor(Color.parseColor(SharedPreferencesUtils.getSharedPreferencesUtils().getColorOfMale()));
    }


    /**
     * On confirm, the dialog opens GooglePayVIPAcitivty when the main user has a Facebook id, and
     * otherwise the Facebook connect dialog. Any exception from that choice goes to
     * Utils.handleException. Later calls show the cached dialog only when it is not already
     * showing.
     */
    private void showBuyVipDialog() {
        if(standardDialog == null) {
            standardDialog = new StandardDialog(this, getString(R.string.msg_info_upgrade_to_vip)).setConfirmClickListener(() -> {
                try {
                    if(MainActivity.mainUser.facebookId != null) {
                        startActivity(new Intent(this, GooglePayVIPAcitivty.class));
                    } else {
                        new FacebookConnectDialog(this).show();
                    }
                } catch (Exception e) {
                    Utils.handleException(e);
                }
            });
        } else if(!standardDialog.isShowing()){
            standardDialog.show();
        }
    }

    /**
     * Turns a color int into a lowercase "#rrggbb" string, dropping alpha. Each channel is 0 to
     * 255, so toHexString gives one or two digits, and a single digit gets a leading zero.
     * Example: red 10, green 128 and blue 255 give "0a", "80" and "ff", so the result is
     * "#0a80ff".
     */
    public String convertToRGB(int colorCode){
        String r, g, b;
        StringBuilder red = new StringBuilder(Integer.toHexString(Color.red(colorCode)));
        StringBuilder green = new StringBuilder(Integer.toHexString(Color.green(colorCode)));
        StringBuilder blue = new StringBuilder(Integer.toHexString(Color.blue(colorCode)));

        if(red.length() == 1)
            red.insert(0, "0");
        if(green.length() == 1)
            green.insert(0, "0");
        if(blue.length() == 1)
            blue.insert(0, "0");
        r = red.toString();
        g = green.toString();
        b = blue.toString();
        return "#" + r+ g + b;
    }

    /**
     * Opens the picker at the stored duet color and saves a pick as "#rrggbb". The swatch is then
     * repainted from the saved value, so it shows exactly what was stored, opaque.
     */
    @OnClick(R.id.rlColorOfDuet)
    void rlColorOfDuet() {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, Color.parseColor(SharedPreferencesUtils.getSharedPreferencesUtils().getColorOfDuet()));
        colorPickerDialog.setOnColorChangedListener(color -> {
            SharedPreferencesUtils.getSharedPreferencesUtils().setColorOfDuet(convertToRGB(color));
            tvColorDuet.setBackgroundColor(Color.parseColor(SharedPreferencesUtils.getSharedPreferencesUtils().getColorOfDuet()));
        });
        colorPickerDialog.show();
    }

    /**
     * Same flow as the duet picker, for the female color.
     */
    @OnClick(R.id.rlColorOfFemale)
    void rlColorOfFemale() {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, Color.parseColor(SharedPreferencesUtils.getSharedPreferencesUtils().getColorOfFemale()));
        colorPickerDialog.setOnColorChangedListener(color -> {
            SharedPreferencesUtils.getSharedPreferencesUtils().setColorOfFemale(convertToRGB(color));
            tvColorFemale.setBackgroundColor(Color.parseColor(SharedPreferencesUtils.getSharedPreferencesUtils().getColorOfFemale()));
        });
        colorPickerDialog.show();
    }

    /**
     * Same flow as the duet picker, for the male color.
     */
    @OnClick(R.id.rlColorOfMale)
    void rlColorOfMale() {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, Color.parseColor(SharedPreferencesUtils.getSharedPreferencesUtils().getColorOfMale()));
        colorPickerDialog.setOnColorChangedListener(color -> {
            SharedPreferencesUtils.getSharedPreferencesUtils().setColorOfMale(convertToRGB(color));
            tvColorMale.setBackgroundColor(Color.parseColor(SharedPreferencesUtils.getSharedPreferencesUtils().getColorOfMale()));
        });
        colorPickerDialog.show();
    }

    @OnClick(R.id.tvHotApp)
    void tvHotApp() {
        startActivity(new Intent(this, OtherAppsActivity.class));
    }

    @OnClick(R.id.tvHelp)
    void tvHelp() {
        // The message is shown before the link is tried, so it appears whichever link opens.
        Utils.displayMessage(this, R.string.msg_info_connecting_with_team);
        try{
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse( "fb-messenger://user/" + "000000000000000")));
        }catch (ActivityNotFoundException e) {
            // Messenger is not installed; fall back to the web link
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse( "http://m.me/example.support")));
        }
    }

    @OnClick(R.id.tvUpdate)
    void tvUpdate() {
        // Opens the store page using the link kept in preferences.
        Utils.linkToMarket(this, SharedPreferencesUtils.getSharedPreferencesUtils().getLinkMarket());
    }

    @OnClick(R.id.tvRemoveFile)
    void tvRemoveFile() {
        new StandardDialog(this, getString(R.string.msg_info_clear_file)).setConfirmClickListener(() -> {
            Utils.removeUnnesessaryFileInSdcard(this);
            Utils.displayMessage(this, getString(R.string.setting_clear_file_success));
        });

    }

    @OnClick(R.id.tvVersion)
    void tvVersion() {
        String device_id = "Device ID: " + Utils.getUserId(this);
        try {
            // A second tap within 3 seconds copies the device id to the clipboard
            if ((new Date()).getTime() - lastClickBackButton < 3000) {
                // Before Honeycomb only android.text.ClipboardManager exists; newer devices get a
                // ClipData through android.content.ClipboardManager.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(device_id);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Text", device_id);
                    clipboard.setPrimaryClip(clip);
                }
                Utils.displayMessage(this, R.string.msg_success_copy_device_info);
            } else {
                // Only a tap that does not copy records its time, so after a copy the window still
                // runs from the earlier tap. With a first tap at 10,000 ms, taps at 12,500 and
                // 12,900 both copy, while one at 13,500 opens a new window.
                lastClickBackButton = (new Date()).getTime();
                Utils.displayMessage(this, R.string.msg_info_copy_device);
            }
        } catch (Exception e) {
            Utils.handleException(e);
        }
    }

    /**
     * The login row and the switch image both open the connect dialog, whether or not a user is
     * logged in.
     */
    @OnClick({R.id.rlLogin, R.id.loginButton})
    void rlLogin() {
        new FacebookConnectDialog(this).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the display on while this screen is in front; it is added on every resume and
        // nothing here clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(br);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
