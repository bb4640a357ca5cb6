/*
 * Shows one recording's song details, hosts two tabs of duet recordings tied to it, and starts a
 * duet from it. initActivity reads the recording as JSON from the launching intent's extras, fills
 * the header views, then builds the pager. Each tab's fragment gets the same recording, serialized
 * again, as its "recording" argument. The sing button either opens PreparePlayerActivity in duet
 * mode or, after a confirm dialog, hands the recording to another installed package or opens that
 * package's store page. The recording field is shared by initActivity, the adapter and the click
 * handlers.
 */
package zalroria.zalrirex.app.view.askduet;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.bumptech.glide.Glide;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import zalroria.zalrirex.app.view.askduet.hotduet.GetHotDuetRecordingsOfRecordingFragment;
import zalroria.zalrirex.app.view.askduet.newduet.GetNewDuetRecordingsOfRecordingFragment;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.prepare.PreparePlayerActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.utils.ResUtils;

public class AskDuetActivity extends HasFragmentInjectorActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.songName)
    TextView songName;
    @BindView(R.id.singerName)
    TextView singerName;
    @BindView(R.id.ownerName)
    TextView ownerName;
    @BindView(R.id.listImage)
    ImageView songIcon;

    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    /**
     * Set in initActivity from the intent extras, then read by the adapter and btnSing, which pass
     * it on as JSON.
     */
    Recording recording;

    @Override
    public void initActivity() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The recording arrives as a JSON string under the "recording" key and is turned back
            // into a Recording by GsonUtils.
            recording = GsonUtils.deserialize(extras.getString("recording"), Recording.class);
        }
        Utils.setSoundbaronImage(this, imgPlayOnline);
        // name and songName both show the song name, while singerName shows the recording owner's
        // name.
        name.setText(recording.song.songName);
        songName.setText(recording.song.songName);
        singerName.setText(recording.owner.name);
        Glide.with(getApplicationContext()).load(recording.song.thumbnailUrl).into(songIcon);
        // A missing featCounter is shown as "0" instead of blank. For example, a featCounter of 5
        // shows "5".
        if (recording.featCounter != null) {
            ownerName.setText(String.valueOf(recording.featCounter));
        } else {
            ownerName.setText("0");
        }
        // The adapter must be set on the pager before the tab layout is linked, because
        // setupWithViewPager reads the tabs and their titles from it.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Fragments and titles are added hot first, then new. The titles are shown by index, and
        // getItem builds the matching pages for index 0 and 1.
        adapter.addFragment(new GetHotDuetRecordingsOfRecordingFragment(),
                getResources().getString(R.string.askduet_hot));
        adapter.addFragment(new GetNewDuetRecordingsOfRecordingFragment(),
                getResources().getString(R.string.askduet_new));
        viewPager.setAdapter(adapter);
        // With a limit of 2 and only two pages, both tabs stay alive while the other one is shown,
        // so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
    }

    @OnClick({R.id.lnPlayOnline, R.id.imgPlayOnline})
    void lnPlayOnline() {
        // Plays the shared player's current recording, which is not necessarily the recording
        // shown on this screen.
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.btnBack, R.id.lnBack})
    void btnBack() {
        finish();
    }

    /**
     * Any exception thrown while checking the language or building the intents is caught and
     * ignored, so a failed tap does nothing.
     */
    @OnClick(R.id.btnSing)
    void btnSing() {
        try {
            // Only recordings whose language contains "en.selvoza" are sung here; any other
            // recording goes to the other app.
            if (recording.language != null && recording.language.toLowerCase().contains("en.selvoza")) {
                // Both the shared player's type and the recording are marked as duet before
                // serializing, so the copy passed to PreparePlayerActivity carries the duet type.
                MainActivity.zalrirexPlayer.typePerformance = "DUET";
                recording.performanceType = "DUET";
                Intent lyricIntent = new Intent(this, PreparePlayerActivity.class);
                Bundle b = new Bundle();
                // The player screen gets tone 0 and the recording JSON. finish() then closes this
                // screen, so pressing back does not return here.
                b.putInt("tone", 0);
                b.putString("recording", GsonUtils.serialize(recording));
                lyricIntent.putExtras(b);
                this.startActivity(lyricIntent);
                finish();
            } else {
                // Recordings of the other app are handed over to it, or its store page is opened
                new StandardDialog(this,
                        ResUtils.getString(this, R.string.msg_info_recording_of_zalrirex))
                        .setConfirmClickListener(() -> {
                            // This runs only when the dialog is confirmed. If the package is not
                            // installed, its store page is opened instead.
                            if (Utils.isAppInstalled(this, "net.ukara")) {
                                Intent duetIntent = new Intent(Intent.ACTION_SEND);
                                duetIntent.setType("text/plain");

                                // The explicit component sends the intent straight to that
                                // package's MainActivity. The recording JSON goes in EXTRA_TEXT
                                // and "duet" in EXTRA_TITLE to mark the request.
                                ComponentName cn = new ComponentName("net.ukara",
                                        "zalroria.zalrirex.app.view.main.MainActivity");
                                duetIntent.putExtra(Intent.EXTRA_TEXT,
                                        GsonUtils.serialize(recording));
                                duetIntent.putExtra(Intent.EXTRA_TITLE, "duet");

                                duetIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                // NEW_TASK starts the target in its own task, and
                                // RESET_TASK_IF_NEEDED resets that task if it is brought forward
                                // from the background.
                                duetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                duetIntent.setComponent(cn);
                                startActivity(duetIntent);
                            } else {
                                Utils.linkToMarket(this, "market://details?id=net.ukara");
                            }
                        });
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_askduet;
    }

    /**
     * This is an inner class so that getItem can read the activity's recording. The two lists
     * supply only the page count and the titles.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment with the recording serialized at that moment.
            // Positions other than 0 and 1 return null.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    Bundle arghot = new Bundle();
                    arghot.putString("recording", GsonUtils.serialize(recording));
                    fragment = new GetHotDuetRecordingsOfRecordingFragment();
                    fragment.setArguments(arghot);
                    break;
                case 1:
                    Bundle argnew = new Bundle();
                    argnew.putString("recording", GsonUtils.serialize(recording));
                    fragment = new GetNewDuetRecordingsOfRecordingFragment();
                    fragment.setArguments(argnew);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The count is two after setupViewPager, so the pager asks getItem only for positions
            // 0 and 1.
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles share the index of the added fragments. A position beyond the list throws
            // IndexOutOfBoundsException.
            return mFragmentTitleList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager to rebuild every page whenever notifyDataSetChanged is
            // called, instead of keeping the existing ones.
            return POSITION_NONE;
        }
    }
}
