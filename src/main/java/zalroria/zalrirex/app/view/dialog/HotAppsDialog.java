/*
 * Promotes another app using the name, thumbnail and description from a HotAppResponse, and offers
 * three answers. Later only closes the dialog. Yes opens the app's store page through a market URI
 * built from storeId. No appends the app's bundleId to a comma-separated exclusion list kept in
 * default shared preferences.
 */
package zalroria.zalrirex.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Arrays;

import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.HotAppResponse;

public class HotAppsDialog extends Dialog {

    public HotAppsDialog(Context context, HotAppResponse data) {
        super(context);
        // set dialog
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // inflate the xml file
        LinearLayout wrapper = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.hot_apps_dialog, null);

        // controls
        Button okButton = (Button) wrapper.findViewById(R.id.yes);
        Button noButton = (Button) wrapper.findViewById(R.id.noButton);
        Button laterButton = (Button) wrapper.findViewById(R.id.later);
        TextView appName = (TextView) wrapper.findViewById(R.id.appName);
        TextView description = (TextView) wrapper
                .findViewById(R.id.description);
        ImageView imageView = (ImageView) wrapper.findViewById(R.id.imageView1);
        appName.setText(data.appName);
        // DiskCacheStrategy.ALL keeps both the fetched and the resized thumbnail on disk, so
        // showing the dialog again reuses them.
        Glide.with(context)
                .load(data.thumbnailUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);

        description.setText(data.desc);
        setContentView(wrapper);
        laterButton.setOnClickListener(v -> {
            dismiss();

        });
        okButton.setOnClickListener(v -> {
            dismiss();
            Utils.linkToMarket(context, "market://details?id="
                    + data.storeId);
        });
        noButton.setOnClickListener(v -> {
            dismiss();
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            // When the key is missing, the default "" is returned.
            String ecludeApps = mPrefs.getString("exclusionApps", "");
            // A read, split, append and join round trip. A stored "a,b" with bundleId c becomes
            // "a,b,c". An empty stored value splits into one empty element, so the first entry is
            // saved as ",c". Nothing checks for duplicates, so the same id can be added twice.
            ArrayList<String> excludes = new ArrayList<>(Arrays.asList(ecludeApps.split(",")));
            excludes.add(data.bundleId);
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putString("exclusionApps", TextUtils.join(",", excludes));
            // apply() writes in the background and reports no success or failure.
            edit.apply();

        });

    }

}
