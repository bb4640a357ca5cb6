/*
 * Shows another user's profile, taking the User passed under the "user" extra and filling the
 * header once the presenter calls updateProfileInfo. initActivity wires the presenter, registers a
 * receiver for "PLAYSTOPCHANGE" broadcasts and builds a two-page pager. It also keeps the follow
 * and message actions disabled until the profile arrives. Recording results from the presenter and
 * refresh broadcasts are forwarded to the first pager page. The friend button switches the local
 * friendStatus and its label at once, while the matching presenter request is sent. The receiver
 * registered in initActivity is unregistered in onDestroy.
 */
package zalroria.zalrirex.app.view.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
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

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

import zalroria.zalrirex.app.view.activity.LevelAcitivty;
import zalroria.zalrirex.app.view.chatprivate.ChatPrivateAcitivity;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.followeruser.FollowerActivity;
import zalroria.zalrirex.app.view.followinguser.FollowingActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity;
import zalroria.zalrirex.data.session.request.UnblockNickResponse;
import zalroria.zalrirex.data.session.response.GetRecordingsResponse;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;

public class UserActivity extends HasFragmentInjectorActivity implements UserView {

    @BindView(R.id.addFriend)
    Button addFriend;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.avatar)
    ImageView avatar;
    /**
     * Registered in initActivity and unregistered in onDestroy, so initActivity must have run
     * before the activity is destroyed.
     */
    BroadcastReceiver br;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.frameAvatar)
    ImageView frameAvatar;
    @BindView(R.id.imgAddFriend)
    ImageView imgAddFriend;
    @BindView(R.id.imgEditProfile)
    ImageView imgEditProfile;
    @BindView(R.id.imgGender)
    ImageView imgGender;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;
    @BindView(R.id.imgSendMessage)
    ImageView imgSendMessage;
    @BindView(R.id.layoutGradient)
    LinearLayout layoutGradient;
    @BindView(R.id.lnAddFriend)
    LinearLayout lnAddFriend;
    @BindView(R.id.lnSendMessage)
    LinearLayout lnSendMessage;
    @BindView(R.id.lnSetting)
    LinearLayout lnSetting;
    @BindView(R.id.myname)
    TextView myname;
    @BindView(R.id.rlUser)
    RelativeLayout rlUser;
    @BindView(R.id.sendMessage)
    Button sendMessage;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvNoFan)
    TextView tvNoFan;
    @BindView(R.id.tvNoLevel)
    TextView tvNoLevel;
    @BindView(R.id.tvNoSub)
    TextView tvNoSub;
    @BindView(R.id.tvSignature)
    TextView tvSignature;
    @BindView(R.id.tvUid)
    TextView tvUid;
    /**
     * Starts as the "user" extra and is replaced by each non-null updateProfileInfo argument. The
     * pager adapter reads it whenever it hands a page its arguments, and the click handlers read
     * it to build their intents and requests.
     */
    public User user;
    @Inject
    UserPresenter userPresenter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Each "PLAYSTOPCHANGE" broadcast makes the recordings page refresh its list.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            refreshTableView();
        }
    }

    public int getLayoutId() {
        return R.layout.activity_user;
    }

    public void initActivity() {
        // The presenter gets its view first, so its callbacks have somewhere to land before any
        // request is made.
        userPresenter.setView(this);

        this.br = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("PLAYSTOPCHANGE");
        registerReceiver(this.br, filter);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, user stays null until updateProfileInfo supplies one.
            this.user = (User) bundle.getSerializable("user");
        }
        this.lnSetting.setVisibility(View.GONE);
        this.rlUser.setVisibility(View.VISIBLE);
        this.btnLogin.setVisibility(View.GONE);
        this.imgGender.setVisibility(View.GONE);
        this.imgEditProfile.setVisibility(View.GONE);
        // The user must already be read here, because the adapter passes this.user to pages as
        // their arguments.
        setupViewPager(this.viewPager);
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Shows a blurred default cover (blur radius 25, sampling 3) until updateProfileInfo loads
        // the profile image.
        Glide.with(getApplicationContext())
                .load(R.drawable.feed_default_cover)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(this.cover);
        // Message and follow controls stay disabled until updateProfileInfo enables them, so they
        // cannot act on a profile that has not loaded yet.
        this.lnSendMessage.setEnabled(false);
        this.imgSendMessage.setEnabled(false);
        this.sendMessage.setEnabled(false);
        this.addFriend.setEnabled(false);
        this.imgAddFriend.setEnabled(false);
        this.lnAddFriend.setEnabled(false);
    }

    @OnClick({R.id.lnFollower})
    void lnFollower() {
        Intent intent = new Intent(this, FollowerActivity.class);
        Bundle bundle = new Bundle();
        // The follower list is keyed by the shown user's facebookId, not the logged-in user's.
        bundle.putSerializable("facebookId", this.user.facebookId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.lnFollowing})
    void lnFollowing() {
        Intent intent = new Intent(this, FollowingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("facebookId", this.user.facebookId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void refreshTableView() {
        ((UserRecordingFragment) ((FragmentStatePagerAdapter) this.viewPager.getAdapter()).getItem(0)).refreshTableView();
    }

    public void getRecordingsSuccess(GetRecordingsResponse response) {
        ((UserRecordingFragment) ((FragmentStatePagerAdapter) this.viewPager.getAdapter()).getItem(0)).getRecordingsSuccess(response);
    }

    public void getRecordingsFailed() {
        ((UserRecordingFragment) ((FragmentStatePagerAdapter) this.viewPager.getAdapter()).getItem(0)).getRecordingsFailed();
    }

    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.br);
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
        // The flag is added again on every resume, as well as in initActivity.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Updates imgPlayOnline through Utils each time the activity returns to the foreground.
        Utils.setSoundbaronImage(this, this.imgPlayOnline);
    }

    @OnClick({R.id.imgPlayOnline, R.id.lnPlayOnline})
    void lnPlayOnline() {
        // Opens the player on the recording held by the shared MainActivity player, not on one
        // from this profile.
        Utils.showPlayer(this, MainActivity.zalrirexPlayer.currentRecording);
    }

    @OnClick({R.id.lnLevel})
    void lnLevel() {
        Intent intent = new Intent(this, LevelAcitivty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", this.user);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.lnSendMessage, R.id.imgSendMessage, R.id.sendMessage})
    void sendMessage() {
        // Chat needs a logged-in main user with a facebookId; without one, a connect dialog is
        // shown instead.
        if (MainActivity.mainUser.facebookId != null) {
            Intent intent = new Intent(this, ChatPrivateAcitivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", this.user);
            intent.putExtras(bundle);
            startActivity(intent);
            return;
        }
        new FacebookConnectDialog(this).show();
    }

    public void unblockNickSuccess(UnblockNickResponse responseData) {
        Utils.displayMessage(this, responseData.message);
    }

    @OnClick({R.id.lnAddFriend, R.id.imgAddFriend, R.id.addFriend})
    void addFriend() {
        if (MainActivity.mainUser.facebookId != null) {
            String friendStatus = this.user.friendStatus;
            int statusIndex = -1;
            // The hash is compared with a constant first and equals then confirms the exact
            // string, so statusIndex is 0, 1 or 2 only for those three statuses and stays -1
            // otherwise.
            int hashCode = friendStatus.hashCode();
            if (hashCode != 318446353) {
                if (hashCode != 696544716) {
                    if (hashCode == 2082012830 && friendStatus.equals("FRIEND")) {
                        statusIndex = 0;
                    }
                } else if (friendStatus.equals("BLOCKED")) {
                    statusIndex = 2;
                }
            } else if (friendStatus.equals("NOTFRIEND")) {
                statusIndex = 1;
            }
            switch (statusIndex) {
                case 0:
                    this.userPresenter.removeFriend(this, MainActivity.mainUser.facebookId, MainActivity.mainUser.password, this.user.facebookId);
                    this.user.friendStatus = "NOTFRIEND";
                    this.addFriend.setText(getResources().getString(R.string.user_follow));
                    this.imgAddFriend.setBackgroundResource(R.drawable.user_status_notfriend);
                    return;
                case 1:
                    this.userPresenter.addFriend(this, MainActivity.mainUser.facebookId, MainActivity.mainUser.password, this.user.facebookId);
                    this.user.friendStatus = "FRIEND";
                    this.addFriend.setText(getResources().getString(R.string.user_unfollow));
                    this.imgAddFriend.setBackgroundResource(R.drawable.user_status_friend);
                    return;
                case 2:
                    // The unblock result message is shown later by unblockNickSuccess.
                    this.userPresenter.unblockNick(this, this.user.facebookId);
                    this.user.friendStatus = "NOTFRIEND";
                    this.addFriend.setText(getResources().getString(R.string.user_follow));
                    this.imgAddFriend.setBackgroundResource(R.drawable.user_status_notfriend);
                    return;
                default:
                    return;
            }
        } else {
            new FacebookConnectDialog(this).show();
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // Page order matters: index 0 must be UserRecordingFragment, because refreshTableView and
        // the recording callbacks cast getItem(0) to it.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new UserRecordingFragment(), getResources().getString(R.string.main_user_recording));
        adapter.addFragment(new ImageFragment(), getResources().getString(R.string.main_user_info));
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages in memory while either one is shown.
        viewPager.setOffscreenPageLimit(2);
    }

    public void updateProfileInfo(User user) {
        // Any call enables the actions and shows the header pieces, even with a null argument.
        // Only a non-null argument fills in the profile text and images below.
        this.imgGender.setVisibility(View.VISIBLE);
        this.imgEditProfile.setVisibility(View.VISIBLE);
        this.layoutGradient.setVisibility(View.VISIBLE);
        this.lnSendMessage.setEnabled(true);
        this.imgSendMessage.setEnabled(true);
        this.sendMessage.setEnabled(true);
        this.addFriend.setEnabled(true);
        this.imgAddFriend.setEnabled(true);
        this.lnAddFriend.setEnabled(true);
        // A null argument keeps the user held before this call.
        if (user != null) {
            this.user = user;
        }
        // Follow is hidden for a profile that has no facebookId, since addFriend would have no
        // target id to send.
        if (this.user.facebookId == null) {
            this.lnAddFriend.setVisibility(View.GONE);
        } else {
            this.lnAddFriend.setVisibility(View.VISIBLE);
        }
        if (user != null) {
            if (this.user.name != null) {
                this.myname.setText(this.user.name);
            } else {
                this.myname.setText(getResources().getString(R.string.common_tobeupdate));
            }
            ImageView imgToolbar = (ImageView) findViewById(R.id.imgToolbar);
            RelativeLayout btnBackToolbar = (RelativeLayout) findViewById(R.id.btnBackToolbar);
            btnBackToolbar.setVisibility(View.VISIBLE);
            imgToolbar.setVisibility(View.VISIBLE);
            // Both the toolbar image and its back area close the activity.
            btnBackToolbar.setOnClickListener(v -> finish());
            imgToolbar.setOnClickListener(v -> finish());

            // Frame, avatar and cover are loaded only when a profile image link exists; otherwise
            // the blurred default cover from initActivity stays.
            if (this.user.profileImageLink != null) {
                if (this.user.frameUrl != null) {
                    Glide.with(getApplicationContext())
                            .load(this.user.frameUrl)
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(this.frameAvatar);
                    this.frameAvatar.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the frame's space, so the avatar does not
                    // shift.
                    this.frameAvatar.setVisibility(View.INVISIBLE);
                }
                Glide.with(getApplicationContext())
                        .load(this.user.profileImageLink)
                        .apply(new RequestOptions()
                                .circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.placeholder_circle))
                        .into(this.avatar);
                Glide.with(getApplicationContext())
                        .load(this.user.profileImageLink)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                        .into(this.cover);
            }
            this.tvUid.setVisibility(View.VISIBLE);
            this.imgGender.setVisibility(View.VISIBLE);
            if (this.user.uid != null) {
                this.tvUid.setText(String.format(ResUtils.getString(this, R.string.main_user_id), String.valueOf(this.user.uid)));
            } else {
                this.tvUid.setText("");
            }
            this.imgEditProfile.setVisibility(View.INVISIBLE);
            if (this.user.signature != null) {
                this.tvSignature.setText(this.user.signature);
            } else {
                this.tvSignature.setText(getString(R.string.common_default_message_user));
            }
            if (this.user.level != null) {
                this.tvNoLevel.setText(String.valueOf(this.user.level));
            } else {
                // A missing level is shown as "1".
                this.tvNoLevel.setText("1");
            }
            this.tvNoFan.setText(String.valueOf(this.user.followedNo));
            this.tvNoSub.setText(String.valueOf(this.user.followingNo));
            if (this.user.location != null) {
                this.tvLocation.setText(this.user.location);
            } else {
                this.tvLocation.setText(getString(R.string.common_tobeupdate));
            }
            if (this.user.friendStatus == null) {
                // A missing status is stored as NOTFRIEND, so the switches here and in addFriend
                // always see a non-null string.
                this.user.friendStatus = "NOTFRIEND";
            }
            String friendStatus = this.user.friendStatus;
            int statusIndex = -1;
            int hashCode = friendStatus.hashCode();
            if (hashCode != 318446353) {
                if (hashCode != 696544716) {
                    if (hashCode == 2082012830 && friendStatus.equals("FRIEND")) {
                        statusIndex = 0;
                    }
                } else if (friendStatus.equals("BLOCKED")) {
                    statusIndex = 2;
                }
            } else if (friendStatus.equals("NOTFRIEND")) {
                statusIndex = 1;
            }
            // FRIEND shows the unfollow label, NOTFRIEND shows the follow label and BLOCKED shows
            // unblock. An unrecognised status leaves the label and icon as they were.
            switch (statusIndex) {
                case 0:
                    this.addFriend.setText(getResources().getString(R.string.user_unfollow));
                    this.imgAddFriend.setBackgroundResource(R.drawable.user_status_friend);
                    break;
                case 1:
                    this.addFriend.setText(getResources().getString(R.string.user_follow));
                    this.imgAddFriend.setBackgroundResource(R.drawable.user_status_notfriend);
                    break;
                case 2:
                    this.addFriend.setText(getResources().getString(R.string.common_unblock_user));
                    this.imgAddFriend.setBackgroundResource(R.drawable.user_status_unblock);
                    break;
            }
            // Only the exact, case-sensitive string "female" picks the female icon; null or any
            // other value shows the male icon.
            if (this.user.gender == null || this.user.gender.compareTo("female") != 0) {
                this.imgGender.setBackgroundResource(R.drawable.gender_male);
            } else {
                this.imgGender.setBackgroundResource(R.drawable.gender_female);
            }
            // measure(0, 0) measures the name with no constraints, giving its natural width. The
            // width is then capped at Utils.getSize(this).x minus dp_165. For example, if that x
            // is 1080 and dp_165 resolves to 500 px, the cap is 580. A 700 px name is set to 580
            // px, while a 400 px name keeps 400.
            this.myname.measure(0, 0);
            if (this.myname.getMeasuredWidth() > Utils.getSize(this).x - ((int) getResources().getDimension(R.dimen.dp_165))) {
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) this.myname.getLayoutParams();
                param.width = Utils.getSize(this).x - ((int) getResources().getDimension(R.dimen.dp_165));
                this.myname.setLayoutParams(param);
                return;
            }
            LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) this.myname.getLayoutParams();
            param2.width = this.myname.getMeasuredWidth();
            this.myname.setLayoutParams(param2);
        }
    }

    /**
     * Holds fixed fragment instances and their titles in two parallel lists, filled only through
     * addFragment.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();


        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public Fragment getItem(int position) {
            // Each call builds the arguments from the activity's current user.
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", UserActivity.this.user);
            Fragment fragment = this.mFragmentList.get(position);
            // Arguments are set only before the fragment is added, since setArguments cannot be
            // called on a fragment that is already active. A page that is already showing
            // therefore keeps the user it started with.
            if (!fragment.isAdded()) {
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        public int getCount() {
            return this.mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            // Both lists grow together, so a position indexes a fragment and its title alike.
            this.mFragmentList.add(fragment);
            this.mFragmentTitleList.add(title);
        }

        public CharSequence getPageTitle(int position) {
            return this.mFragmentTitleList.get(position);
        }

        /**
         * Every page is treated as changed and re-attached when the adapter is notified.
         */
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
