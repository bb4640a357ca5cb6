/*
 * Builds the top of the chat tab, above a pager whose only page is a ChatFragment. It holds rows
 * that open the like, comment, view, gift and general notification screens, plus a chat-room
 * entry, a support chat link and the player. NotificationPresenter is injected, receives this
 * fragment as its view in initFragment and is asked for notifications page 0, and
 * getNotificationsSuccess fills the general row from the first result. onResume fills the four
 * other rows from first items cached in SharedPreferencesUtils. scrollToTop, removeChat and
 * reloadChat are forwarded to the ChatFragment the pager holds.
 */
package zalroria.zalrirex.app.view.main.chat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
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

import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.chatroom.ListChatRoomsActivity;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.notification.CommentNotificationActivity;
import zalroria.zalrirex.app.view.notification.GiftNotificationActivity;
import zalroria.zalrirex.app.view.notification.LikeNotificationActivity;
import zalroria.zalrirex.app.view.notification.NotificationActivity;
import zalroria.zalrirex.app.view.notification.NotificationPresenter;
import zalroria.zalrirex.app.view.notification.NotificationView;
import zalroria.zalrirex.app.view.notification.ViewNotificationActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.CommentNotification;
import zalroria.zalrirex.data.session.response.GetNotificationsResponse;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.data.session.response.GiftNotification;
import zalroria.zalrirex.data.session.response.ListChatPrivateItem;
import zalroria.zalrirex.data.session.response.Notification;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.data.session.response.ViewNotification;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

/**
 * Implements NotificationView so the presenter can report results back; of its callbacks only
 * getNotificationsSuccess changes the screen.
 */
public class ChatHeaderFragment extends BaseFragment implements NotificationView {

    /**
     * Set by ChatHeaderFragment_MembersInjector; it must be in place before initFragment calls
     * setView on it.
     */
    @Inject
    NotificationPresenter notificationPresenter;
    @BindView(R.id.avatarZalrirex)
    ImageView avatarZalrirex;
    @BindView(R.id.descriptionNotificaiton)
    TextView descriptionNotificaiton;
    @BindView(R.id.avatarUserNotificaiton)
    ImageView avatarUserNotificaiton;
    @BindView(R.id.descriptionView)
    TextView descriptionView;
    @BindView(R.id.avatarUserView)
    ImageView avatarUserView;
    @BindView(R.id.descriptionLike)
    TextView descriptionLike;
    @BindView(R.id.avatarUserLike)
    ImageView avatarUserLike;
    @BindView(R.id.descriptionComment)
    TextView descriptionComment;
    @BindView(R.id.avatarUserComment)
    ImageView avatarUserComment;
    @BindView(R.id.descriptionGift)
    TextView descriptionGift;
    @BindView(R.id.avatarUserGift)
    ImageView avatarUserGift;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.imgPlayOnline)
    ImageView imgPlayOnline;

    /**
     * Each notification row opens its own screen with a plain intent and no extras.
     */
    @OnClick(R.id.lnLike)
    void lnLike() {
        startActivity(new Intent(getActivity(), LikeNotificationActivity.class));
    }

    @OnClick(R.id.lnComment)
    void lnComment() {
        startActivity(new Intent(getActivity(), CommentNotificationActivity.class));
    }

    @OnClick(R.id.lnView)
    void lnView() {
        startActivity(new Intent(getActivity(), ViewNotificationActivity.class));
    }

    @OnClick(R.id.lnGift)
    void lnGift() {
        startActivity(new Intent(getActivity(), GiftNotificationActivity.class));
    }

    @OnClick(R.id.lnNotificaiton)
    void lnNotificaiton() {
        startActivity(new Intent(getActivity(), NotificationActivity.class));
    }

    /**
     * Chat rooms need a facebookId; without one the user is asked to connect instead.
     */
    @OnClick(R.id.lnChatroom)
    void lnChatroom() {
        if (MainActivity.mainUser.facebookId != null) {
            startActivity(new Intent(getActivity(), ListChatRoomsActivity.class));
        } else {
            new FacebookConnectDialog(getActivity()).show();
        }
    }

    /**
     * Shows a connecting message, then picks the VIP or the regular support contact from
     * Utils.isVipUser. Each branch first tries the messenger app link, and when no app handles it
     * and ActivityNotFoundException is thrown, it opens the matching web link instead.
     */
    @OnClick(R.id.lnChatwithSelvoza)
    void lnChatwithSelvoza() {
        Utils.displayMessage(getActivity(), R.string.msg_info_connecting_with_team);
        if(Utils.isVipUser()) {
            try {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://user/100000000000001")));
            } catch (ActivityNotFoundException e) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/example.support.vip"));
                getActivity().startActivity(i);
            }
        } else {
            try {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://user/100000000000002")));
            } catch (ActivityNotFoundException e) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/example.support"));
                getActivity().startActivity(i);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses this fragment's pending Glide image loads while it is stopped.
        Glide.with(this).pauseRequests();
    }

    /**
     * Both the player bar and its play icon open the player on the recording
     * MainActivity.zalrirexPlayer currently holds.
     */
    @OnClick({R.id.zalrirexPlayer, R.id.imgPlayOnline})
    void lnPlayOnline() {
        Utils.showPlayer(getActivity(), MainActivity.zalrirexPlayer.currentRecording);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notificationheader;
    }

    /**
     * The presenter needs its view before getNotifications can call back, and setupViewPager
     * creates the ChatFragment page; the launcher icon becomes the round avatar of the general
     * notification row.
     */
    @Override
    public void initFragment() {
        notificationPresenter.setView(this);
        setupViewPager(viewPager);
        Glide.with(this)
                .load(R.drawable.ic_launcher)
                .apply(new RequestOptions().
                        circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatarZalrirex);
        notificationPresenter.getNotifications(getActivity(), 0);
    }

    @Override
    public void getNotificationsFailed() {

    }

    /**
     * A null response or an empty list leaves the row as it is. Only the first notification is
     * shown, and its image loads only while the fragment is attached, but the text is set either
     * way.
     */
    @Override
    public void getNotificationsSuccess(GetNotificationsResponse response) {
        if (response != null) {
            if(response.notifications.size() < 1) {
                return;
            }
            Notification notification = response.notifications.get(0);
            if (isAdded()) {
                Glide.with(ChatHeaderFragment.this)
                        .load(notification.thumbnailUrl)
                        .apply(new RequestOptions().
                                circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatarUserNotificaiton);
            }
            descriptionNotificaiton.setText(notification.message);
        }
    }

    /**
     * Failure and recording callbacks of NotificationView leave this screen unchanged.
     */
    @Override
    public void getRecordingFailed() {

    }

    @Override
    public void getRecordingSuccess(GetRecordingResponse response) {

    }

    /**
     * Runs on every return to the screen so the four rows reflect the latest cached first
     * notifications; the play icon is refreshed through Utils.setSoundbaronImage.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utils.setSoundbaronImage(getActivity(), imgPlayOnline);
        setFirstNotiComment(SharedPreferencesUtils.getSharedPreferencesUtils().getFirstComment());
        setFirstNotiLike(SharedPreferencesUtils.getSharedPreferencesUtils().getFirstLike());
        setFirstNotiView(SharedPreferencesUtils.getSharedPreferencesUtils().getFirstView());
        setFirstNotiGift(SharedPreferencesUtils.getSharedPreferencesUtils().getFirstGift());
    }

    /**
     * Shows the latest comment notification: a null parentCommentId picks the top-level comment
     * text, otherwise the reply text, and both take userName, message and recordingName in that
     * order. With no notification only a default avatar is loaded and the text is left as it was.
     */
    public void setFirstNotiComment(CommentNotification notification) {
        if (notification != null) {
            Glide.with(this)
                    .load(notification.userProfile)
                    .apply(new RequestOptions().
                            circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatarUserComment);
            if(notification.parentCommentId == null) {
                descriptionComment.setText(String.format(getString(R.string.msg_info_notification_first_comment), notification.userName, notification.message, notification.recordingName));
            } else {
                descriptionComment.setText(String.format(getString(R.string.msg_info_notification_first_comment_reply), notification.userName,  notification.message, notification.recordingName));
            }
        } else {
            Glide.with(this)
                    .load(R.drawable.facebook_user)
                    .apply(new RequestOptions().
                            circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(avatarUserComment);
        }
    }

    /**
     * Same pattern for likes, which arrive as a ViewNotification; the text takes userName and
     * recordingName.
     */
    public void setFirstNotiLike(ViewNotification notification) {
        if (notification != null) {
            Glide.with(this)
                    .load(notification.userProfile)
                    .apply(new RequestOptions().
                            circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatarUserLike);
            descriptionLike.setText(String.format(getString(R.string.msg_info_notification_first_like), notification.userName, notification.recordingName));
        } else {
            Glide.with(this)
                    .load(R.drawable.facebook_user)
                    .apply(new RequestOptions().
                            circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(avatarUserLike);
        }
    }

    /**
     * Same pattern for views; the text takes userName and recordingName.
     */
    public void setFirstNotiView(ViewNotification notification) {
        if (notification != null) {
            Glide.with(this)
                    .load(notification.userProfile)
                    .apply(new RequestOptions().
                            circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatarUserView);
            descriptionView.setText(String.format(getString(R.string.msg_info_notification_first_view), notification.userName, notification.recordingName));
        } else {
            Glide.with(this)
                    .load(R.drawable.facebook_user)
                    .apply(new RequestOptions().
                            circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(avatarUserView);
        }
    }

    /**
     * Same pattern for gifts; the text takes userName, giftNoItem, giftName and recordingName in
     * that order.
     */
    public void setFirstNotiGift(GiftNotification notification) {
        if (notification != null) {
            Glide.with(this)
                    .load(notification.userProfile)
                    .apply(new RequestOptions().
                            circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatarUserGift);
            descriptionGift.setText(String.format(getString(R.string.msg_info_notification_first_gift), notification.userName, notification.giftNoItem, notification.giftName, notification.recordingName));
        } else {
            Glide.with(this)
                    .load(R.drawable.facebook_user)
                    .apply(new RequestOptions().
                            circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(avatarUserGift);
        }
    }

    /**
     * Registers one ChatFragment page titled with the main_user_recording string; scrollToTop,
     * removeChat and reloadChat rely on it sitting at position 0.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new ChatFragment(), getResources().getString(R.string.main_user_recording));
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
    }

    /**
     * instantiateItem returns the instance the pager currently shows at position 0.
     */
    public void scrollToTop() {
        getChatFragment().scrollToTop();
    }

    public void removeChat(User user) {
        getChatFragment().removeChat(user);
    }

    public void reloadChat(ListChatPrivateItem chatPrivateItem) {
        getChatFragment().reloadChat(chatPrivateItem);
    }

    /**
     * The cast holds because setupViewPager puts a ChatFragment at position 0, and the pager has
     * an adapter only once initFragment has run.
     */
    private ChatFragment getChatFragment() {
        return (ChatFragment) ((FragmentStatePagerAdapter) viewPager.getAdapter()).instantiateItem(viewPager, 0);
    }

    /**
     * Pages come from two parallel lists filled together by addFragment, so getItem and
     * getPageTitle share positions.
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
         * POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so it
         * rebuilds the pages instead of keeping the current instances.
         */
        @Override
        public int getItemPosition(Object item){
            return POSITION_NONE;
        }
    }
}
