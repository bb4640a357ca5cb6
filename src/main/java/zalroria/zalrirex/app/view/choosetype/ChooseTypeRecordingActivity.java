/*
 * Lets the user choose how to perform the song passed in under the "song" extra. initActivity
 * reads that song and builds a two-tab pager, and each page fragment gets the same song as an
 * argument. A tone stepper holds a pitch shift from -3 to 3. The sing button returns the song to
 * the caller. The solo and duet buttons set the shared player's performance type, copy the tone
 * into the song and open the next screen. The song field is the state every action reads.
 */
package zalroria.zalrirex.app.view.choosetype;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import zalroria.zalrirex.app.view.choosetype.ask4duet.Ask4DuetRecordingsOfSongFragment;
import zalroria.zalrirex.app.view.choosetype.recordingofsong.RecordingOfSongFragment;
import zalroria.zalrirex.app.view.editlyric.EditLyricForDuetActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.prepare.PreparePlayerActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity;
import zalroria.zalrirex.data.session.response.Song;

public class ChooseTypeRecordingActivity extends HasFragmentInjectorActivity {

    /**
     * Set from the "song" extra in initActivity and left null when that extra is absent. The page
     * arguments and the sing, solo and duet actions all read it.
     */
    Song song;
    String songUrl;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.toneValue)
    TextView toneValue;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the play-online image is set again whenever
        // the user returns to this screen.
        Utils.setSoundbaronImage(this, imgPlayOnline);
    }

    @Override
    public void initActivity() {

        // Uses the bound views name, viewPager and tabLayout, so this must run after view binding.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            song = (Song) extras.getSerializable("song");
            if (song != null) {
                songUrl = song.songUrl;
                name.setText(song.songName);
            }
        }

        setupViewPager(viewPager);
        // Must follow setupViewPager, because the tabs are built from the adapter's page count and
        // labelled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setupViewPager(ViewPager viewPager) {

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // The order of adds fixes the tab order and must match the getItem switch: index 0 is the
        // duet-recordings page and index 1 is the recordings-of-song page.
        adapter.addFragment(new Ask4DuetRecordingsOfSongFragment(), this.getResources().getString(R.string.choosetype_ask4_duet_recordings));
        adapter.addFragment(new RecordingOfSongFragment(), this.getResources().getString(R.string.choosetype_recording_of_song));
        viewPager.setAdapter(adapter);
        // Keeps pages up to two positions away alive, so with only two pages neither is destroyed
        // while swiping between them.
        viewPager.setOffscreenPageLimit(2);
    }

    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Parallel lists where entry i of each belongs to page i. The fragments stored here only
         * set getCount, because getItem builds its own instances.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {

            // Positions 0 and 1 each get a new fragment carrying the song under "song". Any other
            // position yields null.
            Fragment fragment = null;
            Bundle bundle;
            switch (position) {
                case 0:
                    bundle = new Bundle();
                    bundle.putSerializable("song", song);
                    fragment = new Ask4DuetRecordingsOfSongFragment();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    bundle = new Bundle();
                    bundle.putSerializable("song", song);
                    fragment = new RecordingOfSongFragment();
                    fragment.setArguments(bundle);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Returns 2 after setupViewPager, which matches the two getItem cases.
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws IndexOutOfBoundsException for any position that was not added through
            // addFragment.
            return mFragmentTitleList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {

            // Reports every page as changed, so notifyDataSetChanged destroys and rebuilds each
            // page instead of keeping it.
            return POSITION_NONE;
        }
    }

    @OnClick({R.id.btnBack, R.id.lnBack})
    void btnBack() {
        finish();
    }

    @OnClick({R.id.lnPlayOnline, R.id.imgPlayOnline})
    void lnPlayOnline() {
        // Reads currentRecording from the static player on MainActivity, so it shows whatever that
        // shared player holds at the moment, not this screen's song.
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.lnSing, R.id.imgSing, R.id.tvSing})
    void lnSing() {

        Bundle bundle = new Bundle();
        // Sends the song as a JSON string, while the solo and duet paths pass the Serializable
        // object. The caller receives it with RESULT_OK if it started this screen for a result.
        bundle.putString("song", GsonUtils.serialize(song));
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.lnSolo, R.id.imgSolo, R.id.tvSolo})
    void lnSolo() {

        // Stored on the static player so the value outlives this activity, which finishes right
        // after starting the next screen.
        MainActivity.zalrirexPlayer.typePerformance = "SOLO";
        // The prepare and record screens read the chosen tone from the song.
        song.pitchShift = Integer.parseInt(toneValue.getText().toString());
        Intent intent = new Intent(this, PreparePlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("song", song);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.lnDuet, R.id.imgDuet, R.id.tvDuet})
    void lnDuet() {
        MainActivity.zalrirexPlayer.typePerformance = "ASK4DUET";
        // The parse does not fail in this class's own flow, because the plus and minus handlers
        // write the tone text only as an integer from -3 to 3.
        song.pitchShift = Integer.parseInt(toneValue.getText().toString());
        Intent intent = new Intent(this, EditLyricForDuetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("song", song);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing removes this chooser from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }


    /**
     * Keeps the tone within -3..3 by comparing the displayed text, which starts at "0". For
     * example, "-2" becomes "-3", and a further tap only shows the message.
     */
    @OnClick(R.id.subtractButton)
    void subtractButton() {
        if (String.valueOf(toneValue.getText()).equals("-3")) {
            Utils.displayMessage(this, getResources().getString(R.string.msg_error_error_change_tone_three_minus));
        } else {
            int tone = Integer.parseInt(toneValue.getText().toString());
            tone--;
            toneValue.setText(String.valueOf(tone));
        }
    }

    @OnClick(R.id.plusButton)
    void plusButton() {
        // The cap is checked by comparing text with exactly "3". From "2", one tap shows "3", and
        // the next tap only shows the error message.
        if (String.valueOf(toneValue.getText()).equals("3")) {
            Utils.displayMessage(ChooseTypeRecordingActivity.this, getResources().getString(R.string.msg_error_change_tone_three));
        } else {
            int tone = Integer.parseInt(toneValue.getText().toString());
            tone++;
            toneValue.setText(String.valueOf(tone));
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id the view binding looks up, or binding fails.
        return R.layout.activity_type_recording;
    }

}
