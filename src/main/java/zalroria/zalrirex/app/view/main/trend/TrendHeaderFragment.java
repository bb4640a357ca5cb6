/*
 * Builds the header of the trend screen and hosts the trending-recordings list below it. The
 * header has a rotating banner slider whose taps open HandleClickNotificationActivity with the
 * tapped banner's url, and a horizontal list of suggested users read from
 * MainActivity.suggestUsers. It also has shortcut rows that start the ranking screens, and a
 * ViewPager with a single TrendRecordingsFragment page. initFragment wires all of this after the
 * views are bound, and setAdapterSuggest can be called again once suggestions exist. scrollToTop
 * and refreshTableView reach the pager's page-0 fragment and forward the call, ignoring any
 * exception.
 */
package zalroria.zalrirex.app.view.main.trend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.Slider;

import zalroria.zalrirex.app.view.adapter.SuggestUserTrendAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.handleclicknoti.HandleClickNotificationActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.topRecording.TopRecordingsActivity;
import zalroria.zalrirex.app.view.topduet.TopDuetActivity;
import zalroria.zalrirex.app.view.topuser.TopUsersActivity;
import zalroria.zalrirex.common.Utils;

public class TrendHeaderFragment extends BaseFragment  {
    @BindView(R.id.progressSuggestUser)
    ProgressBar progressSuggestUser;
    @BindView(R.id.suggestUser)
    LinearLayout suggestUser;
    @BindView(R.id.sliderLayout)
    Slider sliderLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.lvSuggestUser)
    RecyclerView lvSuggestUser;

    /**
     * Stays null until suggestions are present, so setAdapterSuggest may hand the RecyclerView a
     * null adapter, which shows no rows.
     */
    SuggestUserTrendAdapter adapter = null;
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.trend_view;
    }

    @Override
    public void initFragment() {
        this.mContext = getContext();
        this.setupViewPager(viewPager);
        sliderLayout.setAdapter(new Utils.MainSliderAdapter());
        sliderLayout.setInterval(4000);
        sliderLayout.hideIndicators();
        // The click position is used directly as an index into MainActivity.banners, so the
        // slider's items are expected to follow that list's order and length.
        sliderLayout.setOnSlideClickListener(position -> {
            Intent intent = new Intent(mContext,HandleClickNotificationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("url",MainActivity.banners.get(position).url);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        // refreshTableView repeats this call, so the image can be updated later without rebuilding
        // the header.
        Utils.setSoundbaronImage(mContext,imgPlayOnline);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvSuggestUser.setLayoutManager(linearLayoutManager);
        setAdapterSuggest();
    }

    /**
     * With a non-null, non-empty list it shows the section, hides the spinner and builds a fresh
     * adapter. Otherwise it keeps the previous adapter (null on the first call) and leaves the
     * spinner visible. The adapter is re-set in both cases.
     */
    public void setAdapterSuggest() {
        if (MainActivity.suggestUsers != null && MainActivity.suggestUsers.size() > 0) {
            suggestUser.setVisibility(View.VISIBLE);
            lvSuggestUser.setVisibility(View.VISIBLE);
            progressSuggestUser.setVisibility(View.GONE);
            adapter = new SuggestUserTrendAdapter(mContext,MainActivity.suggestUsers);
        }
        lvSuggestUser.setAdapter(adapter);
    }

    @OnClick(R.id.lnRank)
    void lnRank(){
        Intent intent = new Intent(mContext, TopRecordingsActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.lnFriend)
    void lnFriend(){
        Intent intent = new Intent(mContext, TopUsersActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.lnDuet)
    void lnDuet(){
        Intent intent = new Intent(mContext, TopDuetActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Bound to both the row and its image, so a tap on either one opens the player with the
     * current recording.
     */
    @OnClick({R.id.lnPlayOnline,R.id.imgPlayOnline})
    void imgPlayOnline(){
        // Plays whatever recording MainActivity.zalrirexPlayer currently holds.
        Utils.showPlayer(mContext,MainActivity.zalrirexPlayer.currentRecording);
    }

    /**
     * Only one page is added, so position 0 in scrollToTop and refreshTableView always refers to
     * the TrendRecordingsFragment built here.
     */
    private void setupViewPager(ViewPager viewPager) {
        // The pages belong to this fragment's child fragment manager, so they follow its view.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new TrendRecordingsFragment(), getResources().getString(R.string.main_user_recording));
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * instantiateItem on a FragmentStatePagerAdapter returns the page's existing fragment when it
     * has one. If the pager has no adapter yet or the cast fails, the exception is swallowed and
     * the call does nothing.
     */
    public void scrollToTop() {
        try {
            ((TrendRecordingsFragment)((FragmentStatePagerAdapter) this.viewPager.getAdapter())
                    .instantiateItem(null, 0))
                    .scrollToTop();
        } catch (Exception ignored) {
        }
    }



    /**
     * The image update runs first inside the same try, so an exception there also skips the list
     * refresh.
     */
    public void refreshTableView() {
        try {
            Utils.setSoundbaronImage(mContext,imgPlayOnline);
            ((TrendRecordingsFragment)((FragmentStatePagerAdapter) this.viewPager.getAdapter())
                    .instantiateItem(null, 0))
                    .refreshTableView();
        } catch (Exception ignored) {
        }
    }

    /**
     * Keeps the fragments and their titles in two parallel lists; addFragment appends to both, so
     * index i in one matches index i in the other.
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

        /**
         * Returning POSITION_NONE makes the pager drop and recreate every page whenever the
         * adapter reports a data change.
         */
        @Override
        public int getItemPosition(Object object) {
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }
}
