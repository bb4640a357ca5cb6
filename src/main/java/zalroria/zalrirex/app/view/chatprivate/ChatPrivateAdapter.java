/*
 * Shows a private chat as a RecyclerView of message bubbles, one row for each ChatPrivate in the
 * list passed in. getItemViewType compares each message's userId with
 * MainActivity.mainUser.facebookId to pick the sent or received layout, and onBindViewHolder hands
 * the message and its position to that holder's bind. Each bind shapes its bubble by comparing the
 * sender with the rows before and after it, so consecutive messages from one sender join into a
 * group, and received rows show the avatar only on the last bubble of a group. When the last row
 * is a received message that is not yet READ, the listener set through setChatStatusListener is
 * asked to mark it.
 */
package zalroria.zalrirex.app.view.chatprivate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Date;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.constant.ChatStatus;
import zalroria.zalrirex.data.session.response.ChatPrivate;
import zalroria.zalrirex.utils.ResUtils;

public class ChatPrivateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used by the holders for string and dimension lookups and as the Glide context.
     */
    private Context mContext;

    /**
     * The two values only have to differ; onCreateViewHolder and onBindViewHolder both branch on
     * them.
     */
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;

    /**
     * Held by reference, not copied; the holders read data.size() and the neighbouring rows at
     * bind time, so the caller must notify the adapter after changing the list.
     */
    private ArrayList<ChatPrivate> data;
    /**
     * Image source loaded into a received row's avatar when its sender is not the main user.
     */
    private String imageFriend;

    public ChatPrivateAdapter(Context context, ArrayList<ChatPrivate> value, String imageFriend) {
        mContext = context;
        data = value;
        this.imageFriend = imageFriend;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Requires MainActivity.mainUser to be set and each message to have a userId; either one
        // being null ends in a NullPointerException.
        ChatPrivate message = data.get(position);

        if (message.userId.compareTo(MainActivity.mainUser.facebookId) == 0) {
            // If the current user is the sender of the message
            return VIEW_TYPE_MESSAGE_SENT;
        } else {
            // If some other user sent the message
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // viewType is the value that getItemViewType returned. Passing false to inflate lets the
        // parent supply layout params while RecyclerView attaches the row itself.
        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chatprivate_row_forme, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chatprivate_row_foryou, parent, false);
            return new ReceivedMessageHolder(view);
        }

        return null;
    }

    // Passes the message object to a ViewHolder so that the contents can be bound to UI.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatPrivate message = data.get(position);

        // Switching on the holder's own view type keeps the cast in line with the class that
        // onCreateViewHolder built for it.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(message, position);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(message, position);
        }
    }

    /**
     * Null until setChatStatusListener is called; received rows check for null, so binding works
     * without a listener.
     */
    private ChatStatusListener listener;

    /**
     * Called from a received row's bind with the last message in the list when its status is not
     * READ.
     */
    public interface ChatStatusListener {
        void setStatusValue(ChatPrivate message);
    }

    public void setChatStatusListener(ChatStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Inner rather than static, so bind can read the adapter's data and mContext.
     */
    class SentMessageHolder extends RecyclerView.ViewHolder {

        @BindView(com.facebook.R.id.message)
        TextView message;

        @BindView(R.id.lnBubble)
        LinearLayout lnBubble;

        @BindView(R.id.status)
        TextView status;

        SentMessageHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through SentMessageHolder's view binding; they stay null
            // until this runs.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The status line appears only on the last row. For example, with rows [me, me, friend],
         * position 0 gets a flat bottom because the next sender matches, and position 1 gets a
         * flat top because only the previous sender matches.
         */
        void bind(ChatPrivate message, int position) {
            this.message.setText(message.message);
            Date date = new Date();
            date.setTime(message.dateTime);

            // A row counts as first only if another row follows it: in a one-row list, nextIndex 1
            // equals size 1, so the row takes the last-row path below, which shows the status and
            // a full-corner bubble.
            int preIndex = position - 1;
            int nextIndex = position + 1;

            //Đầu tiên
            if (preIndex < 0 && nextIndex < data.size()) {
                /*
                + Cuối cùng? Không - corner bottom
                + Cuối cùng? Có - full corner
                 */
                this.status.setVisibility(View.GONE);

                // A next row from the same sender continues the group downward, so this bubble
                // loses its bottom corners; any other sender leaves it fully rounded.
                if ((nextIndex) < data.size()) {
                    ChatPrivate nextMessage = data.get(nextIndex);

                    // cuối cùng?
                    if (message.userId.equals(nextMessage.userId)) {
                        // Không
                        lnBubble.setBackgroundResource(R.drawable.round_chat_send_not_corner_bottom);
                    } else {
                        // Có - full corner
                        lnBubble.setBackgroundResource(R.drawable.round_chat_send_corner_all);
                    }
                } else {
                    // Có - full corner
                    lnBubble.setBackgroundResource(R.drawable.round_chat_send_corner_all);
                }
            } else {
                // Only the newest message shows a status, so every earlier sent row hides it in
                // the other branches.
                if (nextIndex >= data.size()) {
                    this.status.setVisibility(View.VISIBLE);
                    // status
                    if (message.status != null && message.status.equals("READ")) {
                        this.status.setText(ResUtils.getString(mContext, R.string.chat_private_read));
                    } else {
                        this.status.setText(ResUtils.getString(mContext, R.string.chat_private_send));
                    }

                    // Cuối cùng? có
                    if (preIndex >= 0) {
                        // A same-sender row above means this bubble closes a group, so it loses
                        // its top corners.
                        ChatPrivate preMessage = data.get(preIndex);
                        if (message.userId.equals(preMessage.userId)) {
                            lnBubble.setBackgroundResource(R.drawable.round_chat_send_not_corner_top);
                        } else {
                            lnBubble.setBackgroundResource(R.drawable.round_chat_send_corner_all);
                        }
                    } else {
                        // full
                        lnBubble.setBackgroundResource(R.drawable.round_chat_send_corner_all);
                    }

                } else {
                    // A middle row has both neighbours, so both reads stay in range.
                    this.status.setVisibility(View.GONE);
                    ChatPrivate nextMessage = data.get(nextIndex);
                    ChatPrivate preMessage = data.get(preIndex);

                    // The four checks cover each pairing of previous and next sender; with rows
                    // [me, me, me], the middle one matches both and loses the corners on both
                    // sides.
                    if (message.userId.equals(preMessage.userId) && message.userId.equals(nextMessage.userId)) {
                        //two
                        lnBubble.setBackgroundResource(R.drawable.round_chat_send_not_corner_two);
                    } else if (!message.userId.equals(preMessage.userId) && !message.userId.equals(nextMessage.userId)) {
                        lnBubble.setBackgroundResource(R.drawable.round_chat_send_corner_all);
                    } else if (!message.userId.equals(preMessage.userId) && message.userId.equals(nextMessage.userId)) {
                        //bottom
                        lnBubble.setBackgroundResource(R.drawable.round_chat_send_not_corner_bottom);
                    } else if (message.userId.equals(preMessage.userId) && !message.userId.equals(nextMessage.userId)) {
                        //top
                        lnBubble.setBackgroundResource(R.drawable.round_chat_send_not_corner_top);
                    }
                }
            }

        }
    }

    /**
     * Holders are recycled, so every path through bind sets the avatar's visibility and the
     * bubble's margins; otherwise a reused row could keep a hidden avatar or a shifted bubble from
     * an earlier message.
     */
    class ReceivedMessageHolder extends RecyclerView.ViewHolder {

        @BindView(com.facebook.R.id.message)
        TextView message;

        @BindView(R.id.avatar)
        ImageView avatar;

        @BindView(R.id.lnBubble)
        LinearLayout lnBubble;

        @BindView(R.id.rlAvatar)
        RelativeLayout rlAvatar;

        @BindView(R.id.status)
        TextView status;

        @BindView(R.id.dateMessage)
        TextView dateMessage;

        ReceivedMessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(ChatPrivate message, int position) {
            this.message.setText(message.message);
            Date date = new Date();
            date.setTime(message.dateTime);

            // Picks the main user's profile image when the sender is the main user, else
            // imageFriend; it is cropped to a circle, cached on disk in both original and
            // transformed form, and shows a placeholder until it loads.
            if(message.userId.compareTo(MainActivity.mainUser.facebookId) == 0) {
                Glide.with(mContext).load(MainActivity.mainUser.profileImageLink)
                        .apply(new RequestOptions().circleCrop().
                                diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar);
            } else {
                Glide.with(mContext).load(imageFriend)
                        .apply(new RequestOptions().circleCrop().
                                diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar);
            }

            int preIndex = position - 1;
            int nextIndex = position + 1;

            if (preIndex < 0 && nextIndex < data.size()) {
                /*
                + Cuối cùng? Không - id == mình? Có - khung chat không có avatar - corner bottom
                + Cuối cùng? Có. Full
                 */
                if ((nextIndex) < data.size()) {
                    // A same-sender row below means this bubble is not the last of its group, so
                    // the avatar is hidden and the bubble loses its bottom corners.
                    ChatPrivate nextMessage = data.get(nextIndex);
                    if (message.userId.equals(nextMessage.userId)) {
                        rlAvatar.setVisibility(View.GONE);

                        // The cast requires lnBubble to sit in a RelativeLayout. The dp_50 left
                        // margin keeps the bubble aligned with rows that show the avatar;
                        // getDimension returns pixels as a float, and the cast drops the fraction.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lnBubble.getLayoutParams();
                        params.setMargins((int)mContext.getResources().getDimension(R.dimen.dp_50), 0, 0, (int)mContext.getResources().getDimension(R.dimen.dp_1));
                        lnBubble.setLayoutParams(params);

                        lnBubble.setBackgroundResource(R.drawable.round_chat_receive_not_corner_bottom);
                    } else {
                        visibleAvatar();
                        lnBubble.setBackgroundResource(R.drawable.round_chat_receive_corner_all);
                    }
                } else {
                    visibleAvatar();
                    lnBubble.setBackgroundResource(R.drawable.round_chat_receive_corner_all);
                }
            } else {
                if (nextIndex >= data.size()) {
                    // The last row always ends a group, so it shows the avatar.
                    visibleAvatar();

                    // Only a last row not yet read is marked read, so the rebind that the write
                    // brings writes nothing more.
                    if (listener != null && !ChatStatus.READ.equals(message.status)) {
                        listener.setStatusValue(message);
                    }

                    // Cuối cùng? có
                    if (preIndex >= 0) {
                        ChatPrivate preMessage = data.get(preIndex);
                        if (message.userId.equals(preMessage.userId)) {
                            lnBubble.setBackgroundResource(R.drawable.round_chat_receive_not_corner_top);
                        } else {
                            lnBubble.setBackgroundResource(R.drawable.round_chat_receive_corner_all);
                        }
                    } else {
                        // full
                        lnBubble.setBackgroundResource(R.drawable.round_chat_receive_corner_all);
                    }

                } else {
                    // Hiding the avatar when the next sender matches happens before the shape
                    // checks; the two cases where the next sender differs call visibleAvatar to
                    // restore it.
                    ChatPrivate nextMessage = data.get(nextIndex);
                    ChatPrivate preMessage = data.get(preIndex);

                    if (message.userId.compareTo(nextMessage.userId) == 0) {
                        rlAvatar.setVisibility(View.GONE);

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lnBubble.getLayoutParams();
                        params.setMargins((int)mContext.getResources().getDimension(R.dimen.dp_50), 0, 0, (int)mContext.getResources().getDimension(R.dimen.dp_1));
                        lnBubble.setLayoutParams(params);
                    }

                    // Same four pairings as in the sent rows, with received-side backgrounds.
                    if (message.userId.equals(preMessage.userId) && message.userId.equals(nextMessage.userId)) {
                        //two
                        lnBubble.setBackgroundResource(R.drawable.round_chat_receive_not_corner_two);
                    } else if (!message.userId.equals(preMessage.userId) && !message.userId.equals(nextMessage.userId)) {
                        visibleAvatar();

                        lnBubble.setBackgroundResource(R.drawable.round_chat_receive_corner_all);
                    } else if (!message.userId.equals(preMessage.userId) && message.userId.equals(nextMessage.userId)) {
                        //bottom
                        lnBubble.setBackgroundResource(R.drawable.round_chat_receive_not_corner_bottom);
                    } else if (message.userId.equals(preMessage.userId) && !message.userId.equals(nextMessage.userId)) {
                        //top
                        visibleAvatar();

                        lnBubble.setBackgroundResource(R.drawable.round_chat_receive_not_corner_top);
                    }
                }
            }
        }

        /**
         * Shows the avatar and resets the left margin to 0 so the bubble sits beside it; the
         * bottom margin stays dp_1, as in the hidden case, so row spacing does not change.
         */
        private void visibleAvatar() {
            rlAvatar.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lnBubble.getLayoutParams();
            params.setMargins(0, 0, 0, (int)mContext.getResources().getDimension(R.dimen.dp_1));
            lnBubble.setLayoutParams(params);
        }
    }
}
