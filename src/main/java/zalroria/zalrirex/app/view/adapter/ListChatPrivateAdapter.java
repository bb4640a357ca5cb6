/*
 * Feeds a RecyclerView with one row per private-chat conversation, followed by one trailing
 * load-more row. getItemCount adds one to the list size, and both getItemViewType and
 * onBindViewHolder treat the last position as the load-more row, so every earlier position is also
 * the data index. setIsLoadmore decides whether that trailing row shows its spinner the next time
 * it is bound. Tapping a conversation opens the chat screen for the other user when the main user
 * has a Facebook id, and shows a connect dialog otherwise.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Date;

import zalroria.zalrirex.app.view.chatprivate.ChatPrivateAcitivity;
import zalroria.zalrirex.app.view.dialog.FacebookConnectDialog;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.ListChatPrivateItem;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;

public class ListChatPrivateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes from getItemViewType; onCreateViewHolder only tests for TYPE_LOADMORE, so
     * any other code gets a conversation row.
     */
    private final int ITEM_VIEW_TYPE_ONLINE = 3;
    private final int TYPE_LOADMORE = 4;
    /**
     * Has to be a MainActivity, because the row click handler casts it to start the chat screen
     * for a result.
     */
    Context mContext;
    /**
     * When true, the load-more row's spinner container is set to GONE on its next bind.
     */
    boolean hideLoadmore;
    /**
     * Held by reference, so changes the caller makes to this list show up once the adapter is
     * notified.
     */
    private ArrayList<ListChatPrivateItem> data;

    public ListChatPrivateAdapter(Context context, ArrayList<ListChatPrivateItem> data) {
        super();
        this.data = data;
        this.mContext = context;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        View itemView;
        if (viewType == TYPE_LOADMORE) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.loadmore_row, parent, false);
            viewHolder = new ProgressViewHolder(itemView);
            // The load-more GIF is started once, when the holder is created, rather than on each
            // bind, and it is never written to the disk cache.
            Glide.with(parent.getContext()).asGif().load(R.drawable.loadmore).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(((ProgressViewHolder) viewHolder).loadButton);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.listchatprivate_row, parent, false);
            viewHolder = new ChatPrivateViewHolder(itemView);
        }

        return viewHolder;
    }

    /**
     * With 5 conversations getItemCount is 6, so position 5 is the load-more row; with an empty
     * list it is position 0.
     */
    private boolean isPositionLoadmore(int position) {
        return position == getItemCount() - 1;
    }

    /**
     * Only stores the flag; nothing changes on screen until the last row is bound again.
     */
    public void setIsLoadmore(boolean value) {
        hideLoadmore = value;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tested first because the last position has no matching data entry, and
        // data.get(position) would throw there.
        if (isPositionLoadmore(position)) {
            if (hideLoadmore) {
                ((ProgressViewHolder) holder).loadmoreViewHolder
                        .setVisibility(View.GONE);
            } else {
                ((ProgressViewHolder) holder).loadmoreViewHolder
                        .setVisibility(View.VISIBLE);
            }
            return;
        }
        final ListChatPrivateItem item = data.get(position);
        ChatPrivateViewHolder songHolder = (ChatPrivateViewHolder) holder;
        songHolder.userName.setText(item.userName);
        // equals is called on lastUserId, so it must be non-null; when the last message came from
        // the main user, the text is wrapped in the chat_private_you format string.
        if (item.lastUserId.equals(MainActivity.mainUser.facebookId )){
            songHolder.message.setText(String.format(ResUtils.getString(mContext, R.string.chat_private_you), item.lastMessage));
        }else {
            songHolder.message.setText(item.lastMessage);
        }
        // dateTime is used as epoch milliseconds, which is what Date.setTime expects, before
        // Utils.createTimeAgo turns it into relative text.
        Date date = new Date();
        date.setTime(item.dateTime);
        songHolder.timeAgo.setText(Utils.createTimeAgo(date));

        Glide.with(mContext).load(item.userProfile)
                .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder_circle)).into(songHolder.avatar);
        // The listener is set again on every bind, so a recycled row opens the conversation it now
        // shows.
        songHolder.chatprivateItem.setOnClickListener(view -> {

            // A null facebookId sends the user to the connect dialog instead of the chat screen.
            if (MainActivity.mainUser.facebookId !=null) {
                Intent intent = new Intent(mContext, ChatPrivateAcitivity.class);

                Bundle bundle = new Bundle();
                // The friend's id, name and avatar from the list item are enough to build the User
                // passed under the key "user"; 13 is the request code MainActivity gets back with
                // the result.
                User user = new User();
                user.facebookId = item.friendUserId;
                user.name = item.userName;
                user.profileImageLink = item.userProfile;
                bundle.putSerializable("user", user);
                intent.putExtras(bundle);
                ((MainActivity) mContext).startActivityForResult(intent, 13);
            } else {
                FacebookConnectDialog dialog = new FacebookConnectDialog(mContext);
                dialog.show();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionLoadmore(position)) {
            return TYPE_LOADMORE;
        }
        return ITEM_VIEW_TYPE_ONLINE;
    }

    @Override
    public int getItemCount() {
        // The extra one is the load-more row, which is present even when the list is empty.
        return data.size() + 1;
    }

    public class ChatPrivateViewHolder extends RecyclerView.ViewHolder {

        TextView userName, timeAgo, message;
        LinearLayout chatprivateItem;
        ImageView avatar;

        public ChatPrivateViewHolder(View v) {
            super(v);
            userName = (TextView) v.findViewById(R.id.userName);
            timeAgo = (TextView) v.findViewById(R.id.timeAgo);
            message = (TextView) v.findViewById(R.id.message);
            avatar = (ImageView) v.findViewById(R.id.avatar);
            chatprivateItem = (LinearLayout) v.findViewById(R.id.chatprivate_item);

        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        ImageView loadButton;
        /**
         * Only loadmoreViewHolder is toggled by this adapter; its visibility follows hideLoadmore.
         */
        public RelativeLayout loadmoreViewHolder, emptyView;
        TextView tvErrorText1, tvErrorText2;

        public ProgressViewHolder(View v) {
            super(v);
            loadButton = (ImageView) v.findViewById(R.id.gifLoadmore);
            loadmoreViewHolder = (RelativeLayout) v.findViewById(R.id.rlLoadmore);
            emptyView = (RelativeLayout) v.findViewById(R.id.emptyView);
            tvErrorText1 = (TextView) v.findViewById(R.id.tvErrorText1);
            tvErrorText2 = (TextView) v.findViewById(R.id.tvErrorText2);
        }
    }
}
