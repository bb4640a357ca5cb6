/*
 * Shows the signed-in user's own profile screen: a blurred cover, an avatar with an optional
 * frame, name, id, signature, level, follower counts, a VIP badge and a two-page pager of
 * recordings and images. initFragment builds the pager and a default blurred cover. Each onResume
 * reads the shared MainActivity.mainUser and either shows only a login button when it has no
 * facebookId or fills the profile views through updateProfileInfo. Public helpers reach the pager
 * pages by casting adapter items at fixed positions, 0 for MyRecordingFragment and 1 for
 * ImageFragment. Click handlers open other activities, passing the shared user or its facebookId
 * as extras, or show a FacebookConnectDialog.
 */
package zalroria.zalrirex.app.view.main.user;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import zalroria.zalrirex.app.view.activity.LevelAcitivty;
import zalroria.zalrirex.app.view.activity.SettingActivity;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.editinforuser.EditInfoUserActivity;
import zalroria.zalrirex.app.view.followeruser.FollowerActivity;
import zalroria.zalrirex.app.view.followinguser.FollowingActivity;
import zalroria.zalrirex.app.view.googlepay.GooglePayVIPAcitivty;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.user.ImageFragment;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.ImageUser;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class MyInfomationFragment extends BaseFragment {
    /**
     * Set to the hosting activity in initFragment and used by every Glide call and click handler;
     * updateProfileInfo casts it to MainActivity, so the fragment must be hosted there.
     */
    private Context mContext;

    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.frameAvatar)
    ImageView frameAvatar;
    @BindView(R.id.imgGender)
    ImageView imgGender;
    @BindView(R.id.myname)
    TextView myname;
    @BindView(R.id.tvUid)
    TextView tvUid;
    @BindView(R.id.tvSignature)
    TextView tvSignature;
    @BindView(R.id.tvNoLevel)
    TextView tvNoLevel;
    @BindView(R.id.tvNoFan)
    TextView tvNoFan;
    @BindView(R.id.tvNoSub)
    TextView tvNoSub;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.imgEditProfile)
    ImageView imgEditProfile;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.imgStateVip)
    ImageView imgStateVip;
    @BindView(R.id.rlUser)
    RelativeLayout rlUser;
    @BindView(R.id.layoutGradient)
    LinearLayout layoutGradient;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.btnSetting)
    Button btnSetting;
    @BindView(R.id.lnSetting)
    LinearLayout lnSetting;
    /**
     * The user last passed to reloadMyInformation; updateProfileInfo reads every field from this
     * object, not from MainActivity.mainUser, and only writes uid back to the shared user.
     */
    User user;


    @Override
    protected int getLayoutId() {
        return R.layout.myinformation_view;
    }

    @Override
    public void initFragment() {
        mContext = getActivity();
        // The adapter must exist before setupWithViewPager, which builds one tab per page from the
        // adapter's page titles.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        // Blurred default cover shown until updateProfileInfo loads the user's own image into the
        // same view.
        Glide.with(mContext).load(R.drawable.feed_default_cover).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(cover);
    }

    private void setupViewPager(ViewPager pager) {
        // The pages are children of this fragment, so they follow its view and state lifecycle.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new MyRecordingFragment(), getResources().getString(R.string.main_user_recording));
        adapter.addFragment(new ImageFragment(), getResources().getString(R.string.main_user_info));
        pager.setAdapter(adapter);
        // With only two pages, this limit keeps both page fragments instantiated, so the helpers
        // that cast items 0 and 1 find pages that have been created.
        pager.setOffscreenPageLimit(2);
    }

    /**
     * getItem returns the instance stored by the adapter, which instantiateItem replaces with the
     * fragment the manager actually attached, so the call reaches the page on screen rather than a
     * fresh fragment.
     */
    public void removeImage(ImageUser data) {
        ((ImageFragment) ((FragmentStatePagerAdapter) viewPager.getAdapter()).getItem(1)).removeImage(data);
    }

    public void reloadImage() {
        ((ImageFragment) ((FragmentStatePagerAdapter) viewPager.getAdapter()).getItem(1)).reloadImage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared user may still be null here; reloadMyInformation then creates it, but the
        // stored user stays null and updateProfileInfo returns early.
        reloadMyInformation(MainActivity.mainUser);
        Utils.setSoundbaronImage(mContext, imgPlayOnline);
        refreshTableView();
    }

    /**
     * Toggles the login button and the user block like reloadMyInformation but fills no fields. It
     * resets MyRecordingFragment's static currentPage, shared by all instances, before asking page
     * 0 to load.
     */
    public void getInformationAfterLogin() {
        if (MainActivity.mainUser.facebookId == null) {
            btnLogin.setVisibility(View.VISIBLE);
            rlUser.setVisibility(View.GONE);
        } else {
            rlUser.setVisibility(View.VISIBLE);
            btnLogin.setVisibility(View.GONE);
        }
        MyRecordingFragment.currentPage = 0;
        ((MyRecordingFragment) ((FragmentStatePagerAdapter) viewPager.getAdapter()).getItem(0)).loadData();
    }

    /**
     * Which branch runs depends only on MainActivity.mainUser.facebookId, so myInfor matters only
     * in the connected branch, where updateProfileInfo reads it.
     */
    public void reloadMyInformation(User myInfor) {
        user = myInfor;
        if (MainActivity.mainUser == null) {
            MainActivity.mainUser = new User();
            MainActivity.mainUser.userId = Utils.getUserId(mContext);
        }
        if (MainActivity.mainUser.facebookId == null) {
            btnLogin.setVisibility(View.VISIBLE);
            layoutGradient.setVisibility(View.GONE);
            rlUser.setVisibility(View.GONE);
            // Replaces any profile image loaded earlier into the cover with the blurred default.
            Glide.with(mContext).load(R.drawable.feed_default_cover).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(cover);
        } else {
            layoutGradient.setVisibility(View.VISIBLE);
            rlUser.setVisibility(View.VISIBLE);
            btnLogin.setVisibility(View.GONE);
            updateProfileInfo();
        }
    }

    public void showOneImage(String url, String caption) {
        ((ImageFragment) ((FragmentStatePagerAdapter) viewPager.getAdapter()).getItem(1)).showOneImage(url, caption);
    }

    /**
     * A null user leaves every view as it was.
     */
    private void updateProfileInfo() {
        if (user == null)
            return;
        if (user.name != null)
            myname.setText(user.name);
        else
            myname.setText(getResources().getString(R.string.common_tobeupdate));
        // The frame is made INVISIBLE rather than GONE, so it keeps its layout space when there is
        // no frame.
        if (user.frameUrl != null) {
            Glide.with(mContext)
                    .load(user.frameUrl)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(frameAvatar);
            frameAvatar.setVisibility(View.VISIBLE);
        } else
            frameAvatar.setVisibility(View.INVISIBLE);
        // With no image link, the avatar and cover keep whatever they showed before.
        if (user.profileImageLink != null) {
            // The reload flag is one-shot and is cleared before loading. Only this refresh
            // bypasses Glide's memory and disk caches, so a changed image at the same URL is fetched again.
            if (SharedPreferencesUtils.getSharedPreferencesUtils().reloadAvatarUser()) {
                SharedPreferencesUtils.getSharedPreferencesUtils().setReloadAvatarUser(false);
                Glide.with(mContext)
                        .load(user.profileImageLink)
                        .apply(new RequestOptions().circleCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.placeholder_circle)).into(avatar);
                Glide.with(mContext)
                        .load(user.profileImageLink)
                        .skipMemoryCache(true)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.feed_default_cover))
                        .into(cover);
            } else {
                // Normal path with Glide's default caching: circle-cropped avatar with a
                // placeholder, and a blurred cover that falls back to the default cover on error.
                Glide.with(mContext)
                        .load(user.profileImageLink)
                        .apply(new RequestOptions().circleCrop().placeholder(R.drawable.placeholder_circle)).into(avatar);
                Glide.with(mContext)
                        .load(user.profileImageLink)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)).error(R.drawable.feed_default_cover))
                        .into(cover);
            }

        }
        tvUid.setVisibility(View.VISIBLE);
        // The uid is copied into the shared user so the tvUid click handler can copy it to the
        // clipboard.
        if (user.uid != null) {
            tvUid.setText(String.format(ResUtils.getString(mContext, R.string.main_user_id), String.valueOf(user.uid)));
            MainActivity.mainUser.uid = user.uid;
        } else
            tvUid.setText("");
        // A null and an empty signature both show the default message.
        if (user.signature != null) {
            if (TextUtils.isEmpty(user.signature))
                tvSignature.setText(getString(R.string.common_default_message));
            else
                tvSignature.setText(user.signature);
        } else
            tvSignature.setText(getString(R.string.common_default_message));
        imgStateVip.setVisibility(View.VISIBLE);
        if (Utils.isVipUser())
            imgStateVip.setBackgroundResource(R.drawable.main_vip);
        else
            imgStateVip.setBackgroundResource(R.drawable.main_getvip);
        if (user.location != null)
            tvLocation.setText(user.location);
        else
            tvLocation.setText(getString(R.string.common_tobeupdate));
        // followedNo fills the fan count and followingNo the subscription count.
        tvNoFan.setText(String.valueOf(user.followedNo));
        tvNoSub.setText(String.valueOf(user.followingNo));
        // A missing level is shown as "1".
        if (user.level != null)
            tvNoLevel.setText(String.valueOf(user.level));
        else
            tvNoLevel.setText("1");
        imgGender.setVisibility(View.VISIBLE);
        // The comparison is exact and case-sensitive; any other value, including null, hides the
        // icon.
        if ("female".equals(user.gender))
            imgGender.setBackgroundResource(R.drawable.gender_female);
        else if ("male".equals(user.gender))
            imgGender.setBackgroundResource(R.drawable.gender_male);
        else
            imgGender.setVisibility(View.GONE);
        // Passing 0 for both specs measures unconstrained, giving the text's natural width. The
        // name is then capped at screen width minus dp_215: with a 1080 px screen and dp_215 at
        // 645 px the cap is 435, so a 600 px name gets 435 and a 300 px name keeps 300.
        myname.measure(0, 0);
        if (myname.getMeasuredWidth() > Utils.getSize((MainActivity) mContext).x - (int) getResources().getDimension(R.dimen.dp_215)) {
            // The cast requires myname's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) myname.getLayoutParams();
            layoutParams.width = Utils.getSize((MainActivity) mContext).x - (int) getResources().getDimension(R.dimen.dp_215);
            myname.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) myname.getLayoutParams();
            layoutParams.width = myname.getMeasuredWidth();
            myname.setLayoutParams(layoutParams);
        }
    }

    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline() {
        // Opens the player on whatever recording the shared player currently holds.
        Utils.showPlayer(mContext, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick(R.id.lnLevelUp)
    void lnLevel() {
        Intent intent = new Intent(mContext, LevelAcitivty.class);
        Bundle bundle = new Bundle();
        // The whole shared user goes to the level screen as a Serializable under the key "user".
        bundle.putSerializable("user", MainActivity.mainUser);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.imgEditProfile, R.id.avatar, R.id.tvEditProfile, R.id.myname})
    void imgEditProfile() {
        Intent intent = new Intent(mContext, EditInfoUserActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.lnSetting, R.id.btnSetting})
    void btnSetting() {
        startActivity(new Intent(mContext, SettingActivity.class));
    }

    @OnClick({R.id.tvUid})
    void tvUid() {
        // Without a facebookId the id is not copied and the connect dialog is shown instead.
        if (MainActivity.mainUser.facebookId == null) {
            new FacebookConnectDialog(mContext).show();
        } else {
            // String concatenation turns a null uid into the text "null".
            final String urlLinkConungID = "" + MainActivity.mainUser.uid;
            try {
                // Before Honeycomb only the android.text clipboard exists; later versions take a
                // ClipData labeled "Text".
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                    clipboard.setText(urlLinkConungID);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("Text", urlLinkConungID);
                    clipboard.setPrimaryClip(clip);
                }
                // Inside the try, so the confirmation appears only when the copy succeeded; any
                // exception goes to Utils.handleException instead.
                Utils.displayMessage(getContext(), R.string.msg_info_copy_id);

            } catch (Exception e) {
                Utils.handleException(e);
            }
        }
    }

    @OnClick({R.id.btnLogin})
    void btnLogin() {
        // Does nothing once the user is connected.
        if (MainActivity.mainUser.facebookId == null) {
            new FacebookConnectDialog(mContext).show();
        }
    }

    @OnClick(R.id.lnFollowing)
    void lnFollowing() {
        Intent intent = new Intent(mContext, FollowingActivity.class);
        Bundle bundle = new Bundle();
        // The facebookId may be null if this row is tapped before connecting.
        bundle.putSerializable("facebookId", MainActivity.mainUser.facebookId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.lnFollower)
    void lnFollower() {
        Intent intent = new Intent(mContext, FollowerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("facebookId", MainActivity.mainUser.facebookId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.imgStateVip, R.id.lnStateVip})
    void imgStateVip() {
        // VIP users get no action; others go to purchase only when connected, otherwise to the
        // connect dialog first.
        if (!Utils.isVipUser()) {
            if (MainActivity.mainUser.facebookId != null)
                startActivity(new Intent(mContext, GooglePayVIPAcitivty.class));
            else {
                new FacebookConnectDialog(mContext).show();
            }
        }
    }

    /**
     * Keeps its own fragment list, so getItem returns stored instances instead of creating
     * fragments, and the helpers above depend on that. Returning POSITION_NONE from
     * getItemPosition makes every notifyDataSetChanged treat all pages as removed and rebuild
     * them.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Parallel to the title list: addFragment appends to both, so index i holds the fragment
         * and title of page i.
         */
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
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // After state restore the manager may return a recreated fragment; storing it keeps
            // getItem pointing at the live page rather than the one built in setupViewPager.
            mFragmentList.set(position, fragment);
            return fragment;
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
            return POSITION_NONE;
        }
    }

    public void scrollToTop() {
        // viewPager is null until the views are bound, so calls made before that do nothing.
        if (viewPager != null) {
            FragmentStatePagerAdapter viewPagerAdapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
            ((MyRecordingFragment) viewPagerAdapter.getItem(0)).scrollToTop();
            ((ImageFragment) viewPagerAdapter.getItem(1)).scrollToTop();
        }
    }

    public void refreshTableView() {
        // Only the recording page is refreshed; the player icon update below runs even when the
        // pager is null.
        if (viewPager != null)
            ((MyRecordingFragment) ((FragmentStatePagerAdapter) viewPager.getAdapter()).getItem(0)).refreshTableView();
        Utils.setSoundbaronImage(mContext, imgPlayOnline);
    }
}
