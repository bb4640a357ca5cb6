/*
 * Supplies rows for a ListView of like notifications, each with the liker's avatar, an optional
 * frame, a message and a relative time. setData replaces the list and refreshes the view. getView
 * reuses or inflates a row, rebinds the adapter's own view fields to it, and fills it. Tapping the
 * row reports the recording id to the ClickListener set through setClickListener. Tapping the
 * avatar opens UserActivity for the liker.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.Date;

import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.data.session.response.ViewNotification;

public class LikeNotificationAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty so getCount works before setData; setData swaps the reference rather than
     * copying items.
     */
    private ArrayList<ViewNotification> data = new ArrayList<>();
    /**
     * Per instance, taken from the context passed to the constructor.
     */
    private LayoutInflater inflater = null;
    /**
     * Every getView rebinds these fields to the current row, so they point at one row at a time
     * and are used only inside getView right after binding.
     */
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.frameAvatar)
    public ImageView frameAvatar;
    @BindView(com.facebook.R.id.message)
    public TextView message;
    @BindView(R.id.timeAgo)
    public TextView timeAgo;
    @BindView(R.id.lnCommentItem)
    public LinearLayout lnCommentItem;

    /**
     * Null until setClickListener is called; until then a row tap only changes the background
     * colour.
     */
    private LikeNotificationAdapter.ClickListener listener;

    public LikeNotificationAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<ViewNotification> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Past the end, this logs and returns null instead of throwing; a negative position still
        // throws from data.get.
        if (position < data.size()) {
            return data.get(position);
        } else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample=" + position + ") data.size() = " + data.size());
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, or 0 when out of range, which matches position 0's id.
        if (position < data.size()) {
            return position;
        } else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample=" + position + ") data.size() = " + data.size());
        }
        return 0L;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Unlike getItem, this reads the list directly, so position must be in range.
        ViewNotification notificationView = data.get(position);

        View vi = view;
        // A recycled view is reused as is; only a missing one is inflated, with no parent.
        if (view == null)
            vi = inflater.inflate(R.layout.comment_notification_row, null);
        // Points the adapter's fields at the views inside vi before they are filled below.
        ButterKnife.bind(this, vi);

        // Looked up locally and shadows the field just bound to the same view.
        ImageView frameAvatar = (ImageView) vi.findViewById(R.id.frameAvatar);
        // The frame image is loaded only when a URL is present.
        if (notificationView.frameUrl != null) {
            Glide.with(mContext).load(notificationView.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(frameAvatar);
        }
        // Cropped to a circle with a placeholder while loading; DiskCacheStrategy.ALL lets Glide
        // cache both the source and the transformed image on disk.
        Glide.with(mContext).load(notificationView.userProfile).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar);

        // Combines the liker's name and the upper-cased recording name inside fixed text.
        message.setText(notificationView.userName + " đã thích bài thu " + notificationView.recordingName.toUpperCase() + " của bạn");
        // dateTime is used as epoch milliseconds for Date.setTime, then turned into relative text
        // by Utils.createTimeAgo.
        Date date = new Date();
        date.setTime(notificationView.dateTime);
        timeAgo.setText(Utils.createTimeAgo(date));
        // The listeners capture this row's notificationView and use their own view argument, so
        // they stay tied to this row after the fields move on.
        lnCommentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is this row's item; the shared field points at the last bound row
                v.setBackgroundColor(Color.parseColor("#ffffff"));
                if (listener != null) {
                    listener.onClick(notificationView.recordingId);

                }
            }
        });

        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only userId and facebookId are set, both from the notification's userId, and
                // UserActivity receives this partial User under "user".
                User user = new User();
                user.userId = notificationView.userId;
                user.facebookId = notificationView.userId;
                Intent intent = new Intent(mContext, UserActivity.class);
                Bundle bund = new Bundle();
                bund.putSerializable("user", user);
                intent.putExtras(bund);
                mContext.startActivity(intent);

            }
        });

        return vi;
    }

    public void setClickListener(LikeNotificationAdapter.ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the recordingId of the tapped notification.
     */
    public interface ClickListener {
        void onClick(String recordingId);
    }
}
