/*
 * Feeds a RecyclerView a list of notifications followed by one extra footer row, which shows
 * either a loading-more spinner or an empty-state message. getItemCount adds one to the list size,
 * and getItemViewType and onBindViewHolder both use isPositionLoadmore to treat the last position
 * as that footer, so the two row kinds never mix. Each notification row loads its images through
 * Glide, shows a relative time, and sends taps to clickNoti. clickNoti either hands the target id
 * to the registered ClickListener or opens UserActivity. The hideLoadmore flag, set from outside,
 * decides which footer state gets bound.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Notification;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.User;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for every notification row; any position other than the last gets this value.
     */
    private final int ITEM_VIEW_TYPE_ONLINE = 3;
    private final int TYPE_LOADMORE = 4;

    private static LayoutInflater inflater;
    private ArrayList<Notification> data = new ArrayList<>();
    private ClickListener listener;
    /**
     * When true, the footer hides the spinner and, if the list is empty, shows the empty message.
     * It is read only while binding, so the footer must be rebound before a change shows.
     */
    boolean hideLoadmore;

    Context context;

    public NotificationAdapter(Context context, ArrayList<Notification> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer holder is built only for the last position, which is why onBindViewHolder can
        // cast to ProgressViewHolder there.
        if (viewType == TYPE_LOADMORE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.loadmore_row, parent, false);
            ProgressViewHolder progressViewHolder = new ProgressViewHolder(view);
            // The spinner GIF is loaded once per footer holder and skips the disk cache.
            Glide.with(parent.getContext())
                    .asGif()
                    .load(R.drawable.loadmore)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(progressViewHolder.loadButton);
            return progressViewHolder;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_row, parent, false);
        return new NotificationViewHolder(view);
    }

    /**
     * With three notifications getItemCount is 4, so only position 3 is the footer; with an empty
     * list, position 0 is the footer.
     */
    private boolean isPositionLoadmore(int position) {
        return position == getItemCount() - 1;

    }

    public void setIsLoadmore(boolean hideLoadmore) {
        this.hideLoadmore = hideLoadmore;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (isPositionLoadmore(position)) {
            if (hideLoadmore) {
                ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
                progressViewHolder.loadmoreViewHolder.setVisibility(View.GONE);
                // An empty list means the footer is the only row, so the empty message takes the
                // place of content.
                if (data.size() == 0)
                    progressViewHolder.emptyView.setVisibility(View.VISIBLE);
                else progressViewHolder.emptyView.setVisibility(View.GONE);
                progressViewHolder.tvErrorText1.setText(R.string.msg_empty_no_notification);
                progressViewHolder.tvErrorText2.setText(R.string.msg_empty_des_comment);
            } else {
                ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
                progressViewHolder.loadmoreViewHolder.setVisibility(View.VISIBLE);
                progressViewHolder.emptyView.setVisibility(View.GONE);
            }
        } else {
            // Positions below data.size() always map to a notification, because the footer takes
            // the last slot.
            final Notification item = data.get(position);
            // A recycled holder may still show an earlier item's frame, so a missing frameUrl
            // clears the view instead of leaving it as it is.
            if (item.frameUrl != null)
                Glide.with(context)
                        .load(item.frameUrl)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(((NotificationViewHolder) holder).frame_avatar);
            else
                Glide.with(context).clear(((NotificationViewHolder) holder).frame_avatar);


            Glide.with(context).load(item.thumbnailUrl)
                    .apply(new RequestOptions()
                            .circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder_circle))
                    .into(((NotificationViewHolder) holder).avatar);
            ((NotificationViewHolder) holder).message.setText(item.message);

            // The type icon is loaded with Glide's default options, unlike the avatar and frame,
            // which cache to disk.
            Glide.with(context)
                    .load(item.typeThumbnail)
                    .into(((NotificationViewHolder) holder).notificationType);
            ((NotificationViewHolder) holder).timeAgo.setText(Utils.createTimeAgo(item.addTime));

            ((NotificationViewHolder) holder).avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Avatar taps and row taps both run clickNoti with the item captured at bind
                    // time.
                    clickNoti(item);
                }
            });

            ((NotificationViewHolder) holder).noticationItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickNoti(item);
                }
            });
        }

    }

    /**
     * Dispatches on item.type, which must not be null because a switch on a null String throws.
     * Types outside both groups are ignored.
     */
    private void clickNoti(Notification item) {
        switch (item.type) {
            case "NEWMESSAGE":
            case "NEWLIKE":
            case "NEWCOMMENT":
            case "NEWVIEW":
            case "PROCESSED":
            case "NEWRECORDING":
                Recording recording = new Recording();
                recording.recordingId = item.targetObjectId;
                // Without a registered listener, these types do nothing.
                if (listener != null)
                    listener.onClick(item.targetObjectId);
                break;
            case "NEWFRIENDREQUEST":
            case "NEWFRIEND":
                // Both userId and facebookId receive targetObjectId, so UserActivity gets the same
                // id whichever field it reads.
                User user = new User();
                user.userId = item.targetObjectId;
                user.facebookId = item.targetObjectId;

                Intent intent = new Intent(context, UserActivity.class);
                Bundle bundle = new Bundle();
                // The User is passed as a Serializable extra under the key "user".
                bundle.putSerializable("user", user);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Registers the receiver of content-type notification taps and replaces any earlier listener.
     */
    public void setClickListener(ClickListener itemClickListener) {
        listener = itemClickListener;
    }

    public interface ClickListener {
        void onClick(String targetObjectId);
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionLoadmore(position)) {
            return TYPE_LOADMORE;
        }
        return ITEM_VIEW_TYPE_ONLINE;
    }

    /**
     * One more than the list size, to make room for the footer row.
     */
    @Override
    public int getItemCount() {
        return data.size() + 1;

    }

    /**
     * Holds the views of one notification_row, looked up once when the holder is created.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar, notificationType, frame_avatar;
        TextView message;
        LinearLayout noticationItem;
        TextView timeAgo;

        public NotificationViewHolder(View itemView) {
            super(itemView);

            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            message = (TextView) itemView.findViewById(R.id.message);
            notificationType = (ImageView) itemView.findViewById(R.id.notificationType);
            timeAgo = (TextView) itemView.findViewById(R.id.timeAgo);
            frame_avatar = (ImageView) itemView.findViewById(R.id.frameAvatar);
            noticationItem = (LinearLayout) itemView.findViewById(R.id.noticationItem);
        }


    }

    /**
     * Holds the footer's spinner, its container and the empty-state views with their two message
     * lines.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        ImageView loadButton;
        public RelativeLayout loadmoreViewHolder, emptyView;
        TextView tvErrorText1, tvErrorText2;

        public ProgressViewHolder(View itemView) {
            super(itemView);

            loadButton = (ImageView) itemView.findViewById(R.id.gifLoadmore);
            loadmoreViewHolder = (RelativeLayout) itemView.findViewById(R.id.rlLoadmore);
            emptyView = (RelativeLayout) itemView.findViewById(R.id.emptyView);
            tvErrorText1 = (TextView) itemView.findViewById(R.id.tvErrorText1);
            tvErrorText2 = (TextView) itemView.findViewById(R.id.tvErrorText2);

        }
    }
}
