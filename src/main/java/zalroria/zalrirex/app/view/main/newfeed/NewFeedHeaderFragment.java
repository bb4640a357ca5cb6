/*
 * Builds the feed screen's header and connects it to app-wide state. initFragment fills the header
 * from store and academy data cached in SharedPreferences and from suggested users kept on
 * MainActivity, then asks for location permission. A tap on a suggested user goes to
 * NewFeedHeaderPresenter, and its result comes back through addFriendSuccess or addFriendFailed to
 * the suggest-user adapter, together with the user kept in userAdd. Spinner changes, scroll
 * requests and refresh requests are passed to the NewFeedFragment page in the ViewPager, so
 * initFragment must have set up that pager first.
 */
package zalroria.zalrirex.app.view.main.newfeed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ss.com.bannerslider.Slider;

import zalroria.zalrirex.app.view.activity.ZalrirexWebActivity;
import zalroria.zalrirex.app.view.adapter.AcademyAdapter;
import zalroria.zalrirex.app.view.adapter.ZalrirexStoreAdapter;
import zalroria.zalrirex.app.view.adapter.SuggestUserAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.contest.ContestActivity;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.friendlist.FriendsListActivity;
import zalroria.zalrirex.app.view.handleclicknoti.HandleClickNotificationActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.AcademyResponse;
import zalroria.zalrirex.data.session.response.AddFriendResponse;
import zalroria.zalrirex.data.session.response.ZalrirexStoreResponse;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * Header of the new-feed screen. It holds a one-page ViewPager with the feed, a banner slider, the
 * store, academy and suggested-user rows, and a spinner that switches the feed mode. The host must
 * be MainActivity, because mContext is cast to it for the permission check.
 */
public class NewFeedHeaderFragment extends BaseFragment implements NewFeedHeaderView {

    /**
     * Null until initFragment sets it; most handlers and adapter setters read it, so they depend
     * on initFragment having run.
     */
    private Context mContext;
    /**
     * Created by setAdapterSuggest. addFriendSuccess and addFriendFailed use it, and they can only
     * be reached after it exists, because in this code only that adapter's click listener starts
     * an add-friend request.
     */
    SuggestUserAdapter suggestUserAdapter;
    @Inject
    NewFeedHeaderPresenter newFeedHeaderPresenter;
    /**
     * Holds the suggested user tapped most recently. A second tap before the reply arrives
     * replaces it, so the reply is matched to the latest tap.
     */
    User userAdd;
    ArrayAdapter<String> dataAdapterPackage;
    /**
     * Spinner labels. The selected index, 0 for the first label and 1 for the second, is the value
     * passed to NewFeedFragment.switchItem.
     */
    ArrayList<String> categoriesPackage;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.progressSuggestUser)
    ProgressBar progressSuggestUser;
    @BindView(R.id.lvSuggestUser)
    RecyclerView lvSuggestUser;
    @BindView(R.id.suggestUser)
    LinearLayout suggestUser;
    @BindView(R.id.lvProduct)
    RecyclerView lvProduct;
    @BindView(R.id.lvAcademy)
    RecyclerView lvAcademy;
    @BindView(R.id.zalrirexStore)
    LinearLayout zalrirexStore;
    @BindView(R.id.zalrirexAcademy)
    LinearLayout zalrirexAcademy;
    @BindView(R.id.spinnerPackage)
    Spinner spinnerPackage;
    @BindView(R.id.discoverType)
    TextView discoverType;
    @BindView(R.id.sliderLayout)
    Slider sliderLayout;

    @Override
    public void initFragment() {
        newFeedHeaderPresenter.setView(this);
        // mContext must be set before the code below uses it.
        mContext = getContext();
        setupViewPager(viewPager);
        Utils.setSoundbaronImage(mContext, imgPlayOnline);
        categoriesPackage = new ArrayList<>();
        categoriesPackage.add(ResUtils.getString(mContext, R.string.main_discover_spiner_all));
        categoriesPackage.add(ResUtils.getString(mContext, R.string.main_discover_spiner_own));
        // The label starts at index 0 to match the spinner's default selection.
        discoverType.setText(categoriesPackage.get(0));
        dataAdapterPackage = new ArrayAdapter<String>(mContext, R.layout.spiner_discover_item, categoriesPackage);
        // The same item layout serves both the collapsed spinner and its dropdown rows.
        dataAdapterPackage.setDropDownViewResource(R.layout.spiner_discover_item);
        spinnerPackage.setAdapter(dataAdapterPackage);

        sliderLayout.setAdapter(new Utils.MainSliderAdapter());
        // Advances the banner every 4000 ms, that is, every 4 seconds.
        sliderLayout.setInterval(4000);
        sliderLayout.hideIndicators();
        // The click position indexes MainActivity.banners, so that list must line up with the
        // slides from Utils.MainSliderAdapter. The banner's url goes to
        // HandleClickNotificationActivity under the "url" key.
        sliderLayout.setOnSlideClickListener(position -> {
            Intent intent = new Intent(mContext, HandleClickNotificationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("url", MainActivity.banners.get(position).url);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

        // onSameThread makes Dexter deliver the listener callbacks on the thread that calls check,
        // which here is the thread running initFragment.
        Dexter.withActivity(((MainActivity) mContext)).withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // The player's location is updated only after the permission is granted.
                        MainActivity.zalrirexPlayer.updateLocation();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                        // Continuing the token lets the system permission prompt appear without a
                        // custom explanation first.
                        token.continuePermissionRequest();
                    }
                }).onSameThread().check();

        // Both setters hide their row when the cached value is null or empty, so a first launch
        // with no cache shows neither row.
        setAdapterZalrirexStore(SharedPreferencesUtils.getSharedPreferencesUtils().getStore());
        setAdapterAcademy(SharedPreferencesUtils.getSharedPreferencesUtils().getAcademy());
        // When MainActivity.suggestUsers is null or empty, the suggest row is left untouched here.
        if (MainActivity.suggestUsers != null && MainActivity.suggestUsers.size() > 0) {
            setAdapterSuggest();
        }
    }

    @OnItemSelected(R.id.spinnerPackage)
    public void spinnerItemSelected(Spinner spinner, int position) {
        ((TextView) spinner.getChildAt(0)).setTextColor(Color.TRANSPARENT);
        discoverType.setText(categoriesPackage.get(position));
        // The pager's only page sits at position 0. instantiateItem hands back that feed fragment
        // so it can switch modes; with no adapter set, the switch is skipped.
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
        if (adapter != null)
            ((NewFeedFragment) adapter.instantiateItem(null, 0)).switchItem(position);
    }

    /**
     * Each call builds a new adapter and horizontal layout manager. For example, a response with 3
     * products shows the row with 3 items side by side. A null response, a null list or 0 products
     * set the row to GONE, so it takes no space.
     */
    public void setAdapterZalrirexStore(ZalrirexStoreResponse zalrirexStoreResponse) {
        if (zalrirexStoreResponse != null && zalrirexStoreResponse.products != null && zalrirexStoreResponse.products.size() > 0) {
            zalrirexStore.setVisibility(View.VISIBLE);
            ZalrirexStoreAdapter zalrirexStoreAdapter = new ZalrirexStoreAdapter(mContext, zalrirexStoreResponse.products);
            LinearLayoutManager horizontalLayoutManager
                    = new LinearLayoutManager(getActivity());
            horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            lvProduct.setAdapter(zalrirexStoreAdapter);
            lvProduct.setLayoutManager(horizontalLayoutManager);
        } else {
            zalrirexStore.setVisibility(View.GONE);
        }

    }

    /**
     * Follows the same pattern as the store row but takes a plain list: null or empty sets the row
     * to GONE, and anything else rebuilds the horizontal list.
     */
    public void setAdapterAcademy(ArrayList<AcademyResponse> academyResponse) {
        if (academyResponse != null && academyResponse.size() > 0) {
            zalrirexAcademy.setVisibility(View.VISIBLE);
            AcademyAdapter academyAdapter = new AcademyAdapter(mContext, academyResponse);
            LinearLayoutManager horizontalLayoutManager
                    = new LinearLayoutManager(getActivity());
            horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            lvAcademy.setAdapter(academyAdapter);
            lvAcademy.setLayoutManager(horizontalLayoutManager);
        } else
            zalrirexAcademy.setVisibility(View.GONE);

    }

    @OnClick(R.id.refreshUser)
    void refreshUser() {
        // INVISIBLE keeps the list's space, so the row does not collapse while the progress bar
        // shows. setAdapterSuggest reverses both visibility changes.
        lvSuggestUser.setVisibility(View.INVISIBLE);
        progressSuggestUser.setVisibility(View.VISIBLE);
        MainActivity.zalrirexPlayer.reloadSuggestUser();
    }

    @OnClick(R.id.rlSeeMore)
    void rlSeeMore() {
        Intent intent = new Intent(mContext, ZalrirexWebActivity.class);
        Bundle bundle = new Bundle();
        // The URL carries Utils.getUserId as device_id, and the "shop" flag is passed to
        // ZalrirexWebActivity. lnStore builds the same intent.
        bundle.putString("url", "https://shop.example/mobile.php?hidechatbox=true&route=common/home&device_id="
                + Utils.getUserId(mContext));
        bundle.putBoolean("shop", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.lnFriendList)
    void lnFriendList() {

        Intent i = new Intent(mContext, FriendsListActivity.class);
        mContext.startActivity(i);
    }

    @OnClick(R.id.rlSeeMoreAcademy)
    void rlSeeMoreAcademy() {
        Intent intent = new Intent(mContext, ZalrirexWebActivity.class);
        Bundle bundle = new Bundle();
        // Unlike the store pages, this page gets no "shop" flag.
        bundle.putString("url", "https://learn.example");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.lnContest)
    void lnContest() {
        // A null facebookId opens the connect dialog instead of the contest. MainActivity.mainUser
        // must already be set, or this line throws.
        if (MainActivity.mainUser.facebookId != null) {
            Intent i = new Intent(mContext, ContestActivity.class);
            mContext.startActivity(i);
        } else {
            FacebookConnectDialog dialog = new FacebookConnectDialog(mContext);
            dialog.show();
        }
    }
    @OnClick(R.id.lnStore)
    void lnStore() {
        Intent intent = new Intent(mContext, ZalrirexWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://shop.example/mobile.php?hidechatbox=true&route=common/home&device_id="
                + Utils.getUserId(mContext));
        bundle.putBoolean("shop", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Bound to both the row and the image, so tapping either one opens the player with the
     * player's current recording.
     */
    @OnClick({R.id.lnPlayOnline, R.id.imgPlayOnline})
    void imgPlayOnline() {
        Utils.showPlayer(mContext, MainActivity.zalrirexPlayer.currentRecording);
    }

    public void setAdapterSuggest() {
        // Shows the row and the list and hides the progress bar, undoing the state that
        // refreshUser sets.
        suggestUser.setVisibility(View.VISIBLE);
        lvSuggestUser.setVisibility(View.VISIBLE);
        progressSuggestUser.setVisibility(View.GONE);
        suggestUserAdapter = new SuggestUserAdapter(mContext, MainActivity.suggestUsers);
        suggestUserAdapter.setClickSuggestListener(new SuggestUserAdapter.ClickSuggestListener() {
            @Override
            public void onclick(User user) {
                // userAdd is stored before the request so that addFriendSuccess can pass the same
                // user back to the adapter.
                userAdd = user;
                newFeedHeaderPresenter.addFriend(mContext, user.facebookId);
            }
        });
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(mContext);
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvSuggestUser.setAdapter(suggestUserAdapter);
        lvSuggestUser.setLayoutManager(horizontalLayoutManager);
    }

    @Override
    public void addFriendFailed() {
        suggestUserAdapter.addFriendFailed();
    }

    @Override
    public void addFriendSuccess(AddFriendResponse addFriendResponse) {
        suggestUserAdapter.addFriendSuccess(addFriendResponse, userAdd);
    }

    /**
     * Keeps fragments and titles in two lists that addFragment keeps in step, so index i in both
     * describes the same page.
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
         * POSITION_NONE makes the pager treat every page as changed, so notifyDataSetChanged
         * rebuilds the pages instead of reusing them.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager ties the feed page to this fragment's lifecycle rather than
        // to the activity's.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new NewFeedFragment(), getResources().getString(R.string.main_user_recording));
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
    }

    /**
     * Forwards the request to the feed page. Any exception, such as one caused by a missing
     * adapter, is caught and dropped, so the call then does nothing.
     */
    public void scrollToTop() {
        try {
            FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
            ((NewFeedFragment) adapter.instantiateItem(null, 0)).scrollToTop();
        } catch (Exception e) {
        }
    }

    public void refreshTableView() {
        try {
            // The image is updated before the page refresh, so if the refresh throws, the image
            // has still changed.
            Utils.setSoundbaronImage(mContext, imgPlayOnline);
            FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
            ((NewFeedFragment) adapter.instantiateItem(null, 0)).refreshTableView();
        } catch (Exception e) {

        }
    }

    /**
     * The layout must contain every id that NewFeedHeaderFragment_ViewBinding looks up, because
     * each of those lookups is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discoverheader;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
