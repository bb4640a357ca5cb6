/*
 * Shows suggested users as RecyclerView cards with an avatar, an optional frame, a name, a
 * location and a follow button, over a list owned by the caller. Binding wires avatar taps to open
 * that user's profile, and the follow tap to an outside ClickSuggestListener; the adapter sends no
 * request itself. The caller reports the result back through addFriendSuccess, which marks the
 * user as a friend in the shared list and redraws, so the button becomes a disabled following
 * label. The list is held by reference, so changes the caller makes to it appear after a notify
 * call.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.AddFriendResponse;
import zalroria.zalrirex.data.session.response.User;

public class SuggestUserAdapter extends RecyclerView.Adapter<SuggestUserAdapter.MyViewHolder> {
    private ArrayList<User> data;
    private Context mContext;
    private ClickSuggestListener listener;

    /**
     * pData is kept as it is, not copied, and must not be null, because getItemCount calls size on
     * it.
     */
    public SuggestUserAdapter(Context m_Context, ArrayList<User> pData) {
        super();
        this.mContext = m_Context;
        this.data = pData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewholder = LayoutInflater.from(mContext).inflate(R.layout.suggestuser_item, parent, false);
        return new MyViewHolder(viewholder);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final User item = data.get(position);
        holder.tvNameUser.setText(item.name);
        holder.tvAddUser.setText(item.location);

        // A holder may be recycled from a row that had a frame, so the frame view is hidden
        // explicitly when this user has none, rather than left as it was.
        if (item.frameUrl != null) {
            holder.frameAvatar.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.frameUrl).
                    apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.frameAvatar);
        } else {
            holder.frameAvatar.setVisibility(View.GONE);
        }

        // Loads the avatar with a circle crop and a round placeholder; the image is cached on disk
        // in both its original and transformed forms.
        Glide.with(mContext)
                .load(item.profileImageLink).
                apply(new RequestOptions().circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder_circle))

                .into(holder.avatar);
        // Both the avatar container and the avatar open the profile screen, passing the User as a
        // Serializable extra under the key user.
        holder.rlAvatar.setOnClickListener((View v) -> {
            Intent intent = new Intent(mContext, UserActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", item);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        holder.avatar.setOnClickListener((View v) -> {
            Intent user = new Intent(mContext, UserActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", item);
            user.putExtras(bundle);
            mContext.startActivity(user);
        });
        // friendStatus is compared exactly, case included: only the value FRIEND disables the
        // button, and any other value leaves it as an active follow button.
        if (item.friendStatus.compareTo("FRIEND") == 0) {
            holder.btnAddFriend.setText(R.string.user_following);
            holder.btnAddFriend.setEnabled(false);
        } else {
            holder.btnAddFriend.setText(R.string.user_follow);
            holder.btnAddFriend.setEnabled(true);
        }
        // The spinner is reset on every bind, so it disappears again after notifyDataSetChanged in
        // addFriendSuccess.
        holder.processAddFriend.setVisibility(View.GONE);
        holder.btnAddFriend.setOnClickListener((View v) -> {
            // Following needs a linked Facebook account on the signed-in user; without one, a
            // connect dialog appears and the listener is not called. Otherwise the spinner is
            // shown before the listener runs, and it stays until the next rebind.
            if (MainActivity.mainUser.facebookId == null) {
                FacebookConnectDialog facebookDialog = new FacebookConnectDialog(mContext);
                facebookDialog.show();
            } else {
                holder.processAddFriend.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onclick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface ClickSuggestListener {
        void onclick(User user);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.tvNameUser)
        TextView tvNameUser;
        @BindView(R.id.tvAddUser)
        TextView tvAddUser;
        @BindView(R.id.btnAddFriend)
        TextView btnAddFriend;
        @BindView(R.id.frameAvatar)
        ImageView frameAvatar;
        @BindView(R.id.processAddFriend)
        ProgressBar processAddFriend;
        @BindView(R.id.rlAvatar)
        RelativeLayout rlAvatar;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void addFriendFailed() {

    }

    /**
     * A non-null response has its message shown, and only a response status of FRIEND updates the
     * list. The user is found by indexOf, so the argument must equal an element in data.
     * notifyDataSetChanged runs even for a null response, which rebinds the rows and hides any
     * spinner.
     */
    public void addFriendSuccess(AddFriendResponse pResponse, User user) {
        if (pResponse != null) {
            Utils.displayMessage(mContext, pResponse.message);
            if (pResponse.status.compareTo("FRIEND") == 0) {
                int pos = data.indexOf(user);
                data.get(pos).friendStatus = "FRIEND";
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setClickSuggestListener(ClickSuggestListener listener) {
        this.listener = listener;
    }
}
