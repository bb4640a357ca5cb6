/*
 * Shows a list of other apps fetched from a server and, when one is tapped, opens it or its store
 * page. initActivity sets the title, attaches this activity to the injected presenter, and
 * requests the list with exclusions read from default shared preferences. The presenter answers
 * through getHotAppsSuccess, which swaps in the new apps list and a fresh adapter built over it.
 * Item taps then look up that same list by position.
 */
package zalroria.zalrirex.app.view.otherapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.OtherAppsAdapter;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.GetHotAppsResponse;
import zalroria.zalrirex.data.session.response.HotAppResponse;
import zalroria.zalrirex.utils.ResUtils;

public class OtherAppsActivity extends BaseActivity implements AdapterView.OnItemClickListener, OtherAppsView {
    @BindView(R.id.lvHotApp)
    ListView lvHotApp;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.name)
    TextView name;
    @Inject
    OtherAppsPresenter otherAppsPresenter;
    OtherAppsAdapter adapter;
    /**
     * Replaced as a whole by each successful response; onItemClick indexes it by list position,
     * which lines up because the adapter is built over this same list object.
     */
    ArrayList<HotAppResponse> apps=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_otherapp;
    }

    @Override
    public void initActivity() {
        name.setText(ResUtils.getString(this, R.string.setting_hot_app));
        // The presenter reaches this activity through the view set here, so this must come before
        // getOtherApps starts the request.
        otherAppsPresenter.setView(this);
        lvHotApp.setOnItemClickListener(this);
        getOtherApps();
    }
    @OnClick({R.id.imgPlayOnline,R.id.lnPlayOnline})
    void lnPlayOnline() {
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }
    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in initActivity, so the image is set again each
        // time the screen returns to the foreground.
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    public void getOtherApps() {
        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        String inactiveApps = sharedPreferences.getString("exclusionApps", "");
        // The preference holds one comma-separated string, e.g. "a,b" gives ["a", "b"];
        // String.split drops trailing empty pieces, so "a," gives just ["a"].
        ArrayList<String> exclusionApps =new ArrayList<>(Arrays.asList(inactiveApps.split(",")));
        otherAppsPresenter.getOtherApps(this,exclusionApps);
    }

    @Override
    public void getHotAppsSuccess(GetHotAppsResponse response) {
        // A null response or null app list leaves the previous apps and adapter in place.
        if(response!=null&&response.apps!=null) {
            apps = response.apps;
            adapter = new OtherAppsAdapter(this, apps);
            lvHotApp.setAdapter(adapter);
        }
    }

    @Override
    public void getHotAppsFailed() {

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getLaunchIntentForPackage returns null when no installed package with this id has a
        // launchable activity.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(apps.get(position).bundleId);
        if (launchIntent != null) {
            startActivity(launchIntent);//null pointer check in case package name was not found
        }else{
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + apps.get(position).bundleId)));
        }
    }
}
