/*
 * Shows one contest, handed over by ContestActivity, in two ViewPager tabs: details at position 0
 * and recordings at position 1. Leaving by the back controls or by system back returns RESULT_OK
 * with the contest serialized to JSON under "contest", which ContestActivity uses to update its
 * cached statuses. Results for request code 2 switch the pager to the recordings tab and add a
 * recording to it or remove one. refreshDataAfterLogin fetches the contest again, and the response
 * goes only to the tab that is showing.
 */
package zalroria.zalrirex.app.view.contestdetail;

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

import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.contestdetail.detail.ContestDetailsFragment;
import zalroria.zalrirex.app.view.contestdetail.recording.ContestRecordingsFragment;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity;
import zalroria.zalrirex.data.session.response.Contest;
import zalroria.zalrirex.data.session.response.GetContestResponse;
import zalroria.zalrirex.data.session.response.Recording;

public class ContestDetailsActivity extends HasFragmentInjectorActivity implements ContestDetailsAView {

    @Inject
    ContestDetailsAPresenter contestDetailsAPresenter;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.name)
    TextView name;

    /**
     * Read from the intent in initActivity and stays null if no extra was given; it is serialized
     * back to the caller on exit.
     */
    public Contest contest;
    @OnClick({R.id.btnBack, R.id.lnBack})
    void btnBack() {
        // Builds the same result as onBackPressed, so both ways out report the contest back to
        // ContestActivity.
        Bundle bundle = new Bundle();
        bundle.putString("contest", GsonUtils.serialize(contest));
        Intent returnIntent = new Intent();
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putString("contest", GsonUtils.serialize(contest));
        Intent returnIntent = new Intent();
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        // setResult has to come before the activity finishes; a result set after finishing is not
        // delivered to the caller.
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code 2 result switches to the recordings tab, even a cancelled one; only
        // RESULT_OK carries a recording to apply.
        if (requestCode == 2) {
            viewPager.setCurrentItem(1);
            // instantiateItem returns the fragment already held for position 1 when there is one,
            // so the change reaches the live recordings page.
            FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
            if (resultCode == RESULT_OK) {
                Bundle extra = data.getExtras();
                Recording recording = GsonUtils.deserialize(extra.getString("selected_recording"), Recording.class);
                // compareTo returning 0 means equal strings. "ADD" adds the recording and "REMOVE"
                // removes it; any other type is ignored.
                if (extra.getString("type").compareTo("ADD") == 0)
                    ((ContestRecordingsFragment) adapter.instantiateItem(viewPager, 1)).addRecording(recording);
                if (extra.getString("type").compareTo("REMOVE") == 0)
                    ((ContestRecordingsFragment) adapter.instantiateItem(viewPager, 1)).removeRecording(recording);
            }
        }
    }

    @Override
    public void initActivity() {
        Bundle bundle = getIntent().getExtras();
        // This is the Serializable extra that ContestActivity put under "contest".
        if (bundle != null)
            contest = (Contest) bundle.getSerializable("contest");
        if (contest != null) {
            name.setText(contest.name);
        }
        Utils.setSoundbaronImage(this, imgPlayOnline);
        contestDetailsAPresenter.setView(this);
        // The adapter must be set before setupWithViewPager, because the tabs are created from the
        // adapter's page titles.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contest_details;
    }

    @Override
    public void getContestSuccess(GetContestResponse response) {
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
        // Only the page that is showing gets the response. For example, on the recordings tab
        // (item 1) the recordings fragment's loadData receives response.contest, while the details
        // fragment is not updated.
        switch (viewPager.getCurrentItem()) {
            case 0:
                if (adapter != null)
                    ((ContestDetailsFragment) adapter.instantiateItem(null, 0)).updateData(response.contest);
                break;
            case 1:
                if (adapter != null)
                    ((ContestRecordingsFragment) adapter.instantiateItem(null, 1)).loadData(response.contest);
                break;
        }
    }

    @Override
    public void getContestFailed() {

    }

    public void refreshDataAfterLogin() {
        // Requires contest to be non-null, meaning the activity must have been opened with a
        // contest extra.
        contestDetailsAPresenter.getContest(this, contest.contestId);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of addFragment calls sets the positions (0 details, 1 recordings) that the
        // casts elsewhere in this class rely on.
        adapter.addFragment(new ContestDetailsFragment(), this.getResources().getString(R.string.contest_details));
        adapter.addFragment(new ContestRecordingsFragment(), this.getResources().getString(R.string.contest_recording));

        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps the fragments and their tab titles in two parallel lists, where the same index gives
     * the page and its title.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every page as changed on
            // notifyDataSetChanged, so the pages are rebuilt instead of reused.
            return POSITION_NONE;
        }
    }
}
