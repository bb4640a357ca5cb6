/*
 * Feeds a two-row list for a user's information screen: row 0 is a panel with an image strip and
 * action rows, and row 1 is a static footer. getItemViewType picks the type from the position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only the panel. When
 * a user was passed in, the panel hides most actions, and it swaps between the image strip and an
 * empty placeholder depending on data. Each action row's click handler in MyViewHolder opens a
 * screen for that user or for MainActivity.mainUser, and falls back to a Facebook connect dialog
 * when mainUser has no facebookId.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.activity.ImageUserActivity;
import zalroria.zalrirex.app.view.activity.LevelAcitivty;
import zalroria.zalrirex.app.view.activity.OptionOfVIPAcitivty;
import zalroria.zalrirex.app.view.avatar.AvatarChangeAcitivty;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.dialog.StandardDialog;
import zalroria.zalrirex.app.view.entercode.EnterCodeAcitivty;
import zalroria.zalrirex.app.view.gift.GiftsAcitivty;
import zalroria.zalrirex.app.view.googlepay.GooglePayVIPAcitivty;
import zalroria.zalrirex.app.view.invitefriend.InviteFriendAcitivty;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.wallet.WalletAcitivty;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.ImageUser;
import zalroria.zalrirex.data.session.response.User;

public class InformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to start activities, build dialogs and feed the nested ImageAdapter, so it must be able
     * to start an activity.
     */
    Context mContext;
    /**
     * Handed as is to each new ImageAdapter, so changes to this list show only after row 0 is
     * bound again.
     */
    private ArrayList<ImageUser> data;
    /**
     * When null, nothing is hidden in onBindViewHolder and the click handlers fall back to
     * MainActivity.mainUser. When non-null, most actions are hidden, and the handlers that take a
     * user pass this one along.
     */
    User user;


    public InformationAdapter(Context mContext, ArrayList<ImageUser> data, User user) {
        this.mContext = mContext;
        this.data = data;
        this.user = user;

    }

    /**
     * With getItemCount at 2, position 0 yields TYPE_HEADER and position 1 yields TYPE_FOOTER.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_FOOTER2 = 3;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_FOOTER, including TYPE_HEADER for position 0, gets the
        // information_row layout and a MyViewHolder, which the casts in onBindViewHolder rely on.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_information, parent, false);
            return new HeaderSmoothViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.information_row, parent, false);
            return new MyViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind, and returning here keeps the MyViewHolder casts below
        // away from the HeaderSmoothViewHolder. Example: with a count of 2, position 1 returns
        // here and position 0 continues.
        if (isPositionFooter(position)) {
            return;
        }
        // For a passed-in user, the VIP, coin, frame, invite and code rows and both divider lines
        // are hidden, and Level is forced visible. See more and Gifts keep the layout's
        // visibility. When user is null nothing is changed here.
        if (user != null) {
            ((MyViewHolder) holder).lineVip.setVisibility(View.GONE);
            ((MyViewHolder) holder).linePromotion.setVisibility(View.GONE);
            ((MyViewHolder) holder).rlVip.setVisibility(View.GONE);
            ((MyViewHolder) holder).rlCoin.setVisibility(View.GONE);
            ((MyViewHolder) holder).rlFrame.setVisibility(View.GONE);
            ((MyViewHolder) holder).rlInviteFriend.setVisibility(View.GONE);
            ((MyViewHolder) holder).rlEnterCode.setVisibility(View.GONE);
            ((MyViewHolder) holder).rlLevel.setVisibility(View.VISIBLE);
        }
        // An empty list shows the emptyImage placeholder and hides the strip; otherwise the
        // reverse.
        if (data.size() > 0) {
            ((MyViewHolder) holder).emptyImage.setVisibility(View.GONE);
            ((MyViewHolder) holder).lvImage.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).lvImage.setNestedScrollingEnabled(false);

            // A fresh ImageAdapter and horizontal layout manager are built on every bind, showing
            // the same data and user as this adapter.
            ImageAdapter adapter = new ImageAdapter(mContext, data, user);
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext);
            horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((MyViewHolder) holder).lvImage.setLayoutManager(horizontalLayoutManagaer);
            ((MyViewHolder) holder).lvImage.setItemAnimator(new DefaultItemAnimator());
            ((MyViewHolder) holder).lvImage.setAdapter(adapter);
        } else {
            ((MyViewHolder) holder).emptyImage.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).lvImage.setVisibility(View.GONE);
        }
    }

    public boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * True only for the last position, which is position 1 while getItemCount returns 2.
     */
    public boolean isPositionFooter(int position) {
        return position == getItemCount() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first, so position 0 counts as a header even if it is also the
        // last position.
        if (isPositionHeader(position))
            return TYPE_HEADER;

        if (isPositionFooter(position))
            return TYPE_FOOTER;

        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows regardless of data size; the images live inside row 0's strip, not as
        // rows of this list.
        return 2;
    }

    /**
     * Holds the footer_information row, which has no bound views or clicks.
     */
    class HeaderSmoothViewHolder extends RecyclerView.ViewHolder {

        public HeaderSmoothViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * An inner class, so the click handlers can read the adapter's mContext and user.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lvImage)
        RecyclerView lvImage;
        @BindView(R.id.rlSeeMore)
        RelativeLayout rlSeeMore;
        @BindView(R.id.rlVip)
        RelativeLayout rlVip;
        @BindView(R.id.rlCoin)
        RelativeLayout rlCoin;
        @BindView(R.id.rlFrame)
        RelativeLayout rlFrame;
        @BindView(R.id.rlLevel)
        RelativeLayout rlLevel;
        @BindView(R.id.rlGifts)
        RelativeLayout rlGifts;
        @BindView(R.id.rlInviteFriend)
        RelativeLayout rlInviteFriend;
        @BindView(R.id.rlEnterCode)
        RelativeLayout rlEnterCode;
        @BindView(R.id.lineVip)
        View lineVip;
        @BindView(R.id.linePromotion)
        View linePromotion;
        @BindView(R.id.emptyImage)
        LinearLayout emptyImage;

        /**
         * Three-way choice: a passed-in user goes to ImageUserActivity. Otherwise mainUser goes
         * there if it has a facebookId. Failing both, the Facebook connect dialog is shown. The
         * user travels as a Serializable extra under "user".
         */
        @OnClick(R.id.rlSeeMore)
        void rlSeeMore() {
            if (user != null) {
                Intent intent = new Intent(mContext, ImageUserActivity.class);
                Bundle bund = new Bundle();
                bund.putSerializable("user", user);
                intent.putExtras(bund);
                mContext.startActivity(intent);
            } else if (MainActivity.mainUser.facebookId != null) {
                Intent intent = new Intent(mContext, ImageUserActivity.class);
                Bundle bund = new Bundle();
                bund.putSerializable("user", MainActivity.mainUser);
                intent.putExtras(bund);
                mContext.startActivity(intent);
            } else {
                new FacebookConnectDialog(mContext).show();
            }
        }

        /**
         * Same three-way choice as rlSeeMore, leading to GiftsAcitivty.
         */
        @OnClick(R.id.rlGifts)
        void rlGifts() {
            if (user != null) {
                Intent intent = new Intent(mContext, GiftsAcitivty.class);
                Bundle bund = new Bundle();
                bund.putSerializable("user", user);
                intent.putExtras(bund);
                mContext.startActivity(intent);
            } else if (MainActivity.mainUser.facebookId != null) {
                Intent intent = new Intent(mContext, GiftsAcitivty.class);
                Bundle bund = new Bundle();
                bund.putSerializable("user", MainActivity.mainUser);
                intent.putExtras(bund);
                mContext.startActivity(intent);
            }else {
                new FacebookConnectDialog(mContext).show();
            }
        }

        /**
         * Same three-way choice, leading to LevelAcitivty. For a passed-in user this is the row
         * onBindViewHolder forces visible.
         */
        @OnClick(R.id.rlLevel)
        void rlLevel() {
            if (user != null) {
                Intent intent = new Intent(mContext, LevelAcitivty.class);
                Bundle bund = new Bundle();
                bund.putSerializable("user", user);
                intent.putExtras(bund);
                mContext.startActivity(intent);
            } else if (MainActivity.mainUser.facebookId != null) {
                Intent intent = new Intent(mContext, LevelAcitivty.class);
                Bundle bund = new Bundle();
                bund.putSerializable("user", MainActivity.mainUser);
                intent.putExtras(bund);
                mContext.startActivity(intent);
            } else {
                new FacebookConnectDialog(mContext).show();
            }
        }

        /**
         * Opens OptionOfVIPAcitivty with no extras and no facebookId check.
         */
        @OnClick(R.id.rlVip)
        void rlVip() {
            Intent intent = new Intent(mContext, OptionOfVIPAcitivty.class);
            mContext.startActivity(intent);
        }

        /**
         * The coin, invite and code rows ignore the user field and depend only on mainUser having
         * a facebookId.
         */
        @OnClick(R.id.rlCoin)
        void rlCoin() {
            if (MainActivity.mainUser.facebookId != null) {
                Intent intent = new Intent(mContext, WalletAcitivty.class);
                mContext.startActivity(intent);
            }else {
                new FacebookConnectDialog(mContext).show();
            }
        }

        @OnClick(R.id.rlInviteFriend)
        void rlInviteFriend() {
            if (MainActivity.mainUser.facebookId != null) {
                Intent intent = new Intent(mContext, InviteFriendAcitivty.class);
                mContext.startActivity(intent);
            }else {
                new FacebookConnectDialog(mContext).show();
            }
        }

        @OnClick(R.id.rlEnterCode)
        void rlEnterCode() {
            if (MainActivity.mainUser.facebookId != null) {
                Intent intent = new Intent(mContext, EnterCodeAcitivty.class);
                mContext.startActivity(intent);
            }else {
                new FacebookConnectDialog(mContext).show();
            }
        }

        /**
         * Needs a facebookId and Utils.isVipUser() to open AvatarChangeAcitivty. For a non-VIP
         * user, a StandardDialog is built with the upgrade message, and its confirm action opens
         * GooglePayVIPAcitivty.
         */
        @OnClick(R.id.rlFrame)
        void rlFrame() {
            if (MainActivity.mainUser.facebookId != null) {
                if (Utils.isVipUser()) {
                    Intent intent = new Intent(mContext, AvatarChangeAcitivty.class);
                    mContext.startActivity(intent);
                } else {
                    new StandardDialog(mContext, mContext.getString(R.string.msg_info_upgrade_to_vip)).setConfirmClickListener(() -> {
                        Intent intent = new Intent(mContext, GooglePayVIPAcitivty.class);
                        mContext.startActivity(intent);
                    });
                }
            }else {
                new FacebookConnectDialog(mContext).show();
            }
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds the annotated fields and the OnClick methods to this row's views.
            ButterKnife.bind(this, itemView);
        }
    }
}
