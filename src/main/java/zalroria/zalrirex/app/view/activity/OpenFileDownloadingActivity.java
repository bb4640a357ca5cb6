/*
 * Opens a file browser for a path passed in the "url" intent extra and then closes itself. On
 * devices whose manufacturer is Samsung, it launches the My Files app with that path as the start
 * folder. On all other devices it opens the system's downloads list, and the path is not used. Any
 * exception during this is logged to Crashlytics and the activity finishes.
 */
package zalroria.zalrirex.app.view.activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import com.crashlytics.android.Crashlytics;

public class OpenFileDownloadingActivity extends Activity {
    String url;
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // If the extras or the "url" entry are absent, nothing is launched and the
                // activity is left running.
                url = extras.getString("url");

                if(url != null){
                    openDownloads(OpenFileDownloadingActivity.this,url);
                    this.finish();
                }
            }

        }catch (Exception ex){
            Crashlytics.logException(ex);
            ex.printStackTrace();
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    public static void openDownloads(@NonNull Activity context, String path) {
        if (OpenFileDownloadingActivity.isSamsung()) {
            // getLaunchIntentForPackage returns null when the package has no launchable activity.
            Intent samsung = context.getPackageManager().getLaunchIntentForPackage("com.sec.android.app.myfiles");
            samsung.setAction("samsung.myfiles.intent.action.LAUNCH_MY_FILES");
            samsung.putExtra("samsung.myfiles.intent.extra.START_PATH", path);
            context.startActivity(samsung);
        } else {
            context.startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
        }
    }

    public static boolean isSamsung() {
        String manufacturer = Build.MANUFACTURER;
        // A null manufacturer counts as not Samsung.
        if (manufacturer != null) {
            // Lowercasing makes the match case-insensitive, so "SAMSUNG" and "Samsung" both return
            // true.
            return manufacturer.toLowerCase().equals("samsung");
        }
        return false;
    }
}
