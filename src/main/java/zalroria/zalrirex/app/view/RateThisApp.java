/*
 * Decides when to ask the user to rate the app and shows the dialogs that ask. onStart must run
 * first on each launch: it records the first-launch time, increments a launch counter in the
 * RateThisApp shared preferences, then loads both plus the opt-out flag into static fields.
 * showRateDialogIfNeeded reads only those statics. Rating from the first dialog, or either button
 * of the second dialog, writes opt-out back to preferences so later launches stop asking.
 */
package zalroria.zalrirex.app.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.selvoza.simple.R;

import java.util.Date;

public class RateThisApp {
  private static final String TAG = "RateThisApp";

  // For debug
  public static final boolean DEBUG = false;

  // Preference Constants
  private static final String PREF_NAME = "RateThisApp";
  /**
   * Keys within the RateThisApp preferences file: install time in epoch milliseconds, launch
   * count, and the opt-out flag.
   */
  private static final String KEY_INSTALL_DATE = "rta_install_date";
  private static final String KEY_LAUNCH_TIMES = "rta_launch_times";
  private static final String KEY_OPT_OUT = "rta_opt_out";

  // Default Minimum Constants
  public static final int INSTALL_DAYS = 7;
  public static final int LAUNCH_TIMES = 10;

  /**
   * These defaults hold until onStart loads stored values; with 0 launches and an install date of
   * now, shouldShowRateDialog returns false.
   */
  private static Date mInstallDate = new Date();
  private static int mLaunchTimes = 0;
  private static boolean mOptOut = false;

  /**
   * Call this API when the launcher activity is launched.
   *
   */
  public static void onStart(Context mContext) {
    SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    // If it is the first launch, save the date in shared preference.
    if (pref.getLong(KEY_INSTALL_DATE, 0) == 0L) {
      Date now = new Date();
      editor.putLong(KEY_INSTALL_DATE, now.getTime());
      log("First install: " + now.toString());
    }

    // Increment launch times
    int launchTimes = pref.getInt(KEY_LAUNCH_TIMES, 0);
    launchTimes++;
    editor.putInt(KEY_LAUNCH_TIMES, launchTimes);
    log("Launch times; " + launchTimes);


    // commit writes synchronously, so the reads just below already see the install date and count
    // put above.
    editor.commit();

    // On the first launch this is the time stored a moment ago; later it is the first launch's
    // time.
    mInstallDate = new Date(pref.getLong(KEY_INSTALL_DATE, 0L));
    mLaunchTimes = pref.getInt(KEY_LAUNCH_TIMES, 0);
    mOptOut = pref.getBoolean(KEY_OPT_OUT, false);

    printStatus(mContext);

  }

  /**
   * Show the rate dialog if the criteria is satisfied
   *
   */
  public static void showRateDialogIfNeeded(final Context mContext, String messageRate) {
    if (shouldShowRateDialog()) {
      showRateDialog(mContext ,  messageRate);
    }
  }

  /**
   * Check whether the rate dialog should be shown or not.
   *
   */
  private static boolean shouldShowRateDialog() {
    // Opt-out overrides both thresholds.
    if (mOptOut) {
      return false;
    } else {
      // Either threshold alone is enough: the tenth launch shows the dialog even on the day of
      // install.
      if (mLaunchTimes >= LAUNCH_TIMES) {
        return true;
      }
      // 7 * 86,400,000 = 604,800,000 ms; the int is promoted to long, so an install 8 days ago
      // passes and one 6 days ago does not.
      long threshold = INSTALL_DAYS * DateUtils.DAY_IN_MILLIS;
      if ((new Date()).getTime() - mInstallDate.getTime() >= threshold) {
        return true;
      }
    }
    return false;
  }

  /**
   * Show the rate dialog. You can use this if u want to force the dialog to show instead
   * of automatically showing it based on certain criteria.
   */
  public static void showRateDialog(final Context mContext, final String messageRate) {
    final Dialog dialog = new Dialog(mContext);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.rate_apps_dialog);
    TextView content = dialog.findViewById(R.id.description);
    content.setText(R.string.dialog_rate_app);
    Button rateButton = dialog.findViewById(R.id.yesButton);
    rateButton.setOnClickListener(view -> {
      dialog.dismiss();
      // The market: scheme needs a store app; if none handles it, ActivityNotFoundException sends
      // the same package id to the web store page instead.
      Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
      Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
      goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
          Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
          Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
      try {
        mContext.startActivity(goToMarket);
      } catch (ActivityNotFoundException e) {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
      }

      // Only the stored flag changes; mOptOut keeps its loaded value until the next onStart.
      setOptOut(mContext, true);
    });
    Button laterButton = dialog.findViewById(R.id.noButton);
    laterButton.setOnClickListener(view -> {
      dialog.dismiss();
      // The later button does not opt out by itself; it opens a second dialog with the same layout
      // but the dialog_rate_app_comment text.
      Dialog dialog1 = new Dialog(mContext);
      dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog1.setContentView(R.layout.rate_apps_dialog);
      TextView content1 = dialog1.findViewById(R.id.description);
      content1.setText(R.string.dialog_rate_app_comment);
      Button rateButton1 = dialog1.findViewById(R.id.yesButton);
      rateButton1.setOnClickListener(view1 -> {
        dialog1.dismiss();
        // A failure to open the link is ignored, and opt-out is still written.
        try {
          mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/sample.studio")));
        } catch (ActivityNotFoundException e) {
        }
        setOptOut(mContext, true);
      });
      Button laterButton1 = dialog1.findViewById(R.id.noButton);
      laterButton1.setOnClickListener(view12 -> {
        // Declining in the second dialog also opts out, so after it neither threshold shows the
        // dialog again.
        setOptOut(mContext, true);
        dialog1.dismiss();
      });
      dialog1.show();
    });
    dialog.show();
  }


  /**
   * Clears the install date and launch times from the shared preference.
   *
   */
  private static void clearSharedPreferences(Context mContext) {
    SharedPreferences preferences = mContext.getSharedPreferences(PREF_NAME , Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.remove(KEY_INSTALL_DATE);
    editor.remove(KEY_LAUNCH_TIMES);
    editor.commit();
  }

  /**
   * Writes synchronously to preferences but does not update mOptOut.
   */
  private static void setOptOut(Context mContext ,  boolean optOut) {
    SharedPreferences prefs = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean(KEY_OPT_OUT, optOut);
    editor.commit();
  }

  /**
   * Print out the values in the SharedPreferences. Used for debug.
   */
  private static void printStatus(Context mContext) {
    SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    log("*** RateThisApp Status ***");
    log("Install Date: " + new Date(pref.getLong(KEY_INSTALL_DATE, 0L)));
    log("Launch Times: " + pref.getInt(KEY_LAUNCH_TIMES, 0));
    log("Opt out: " + pref.getBoolean(KEY_OPT_OUT, false));
  }

  private static void log(String message) {
  }
}
