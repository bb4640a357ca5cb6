/*
 * Turns a list of comment notifications into rows that read as a sentence about a comment or reply
 * on a recording, each with an avatar, an optional frame and a relative time. getView reuses
 * convertView and rebinds the adapter's own fields to it through ButterKnife each time, so those
 * fields refer to the row being filled at that moment. A row tap passes the recording id to the
 * listener given to setClickListener. An avatar tap opens UserActivity for the commenter.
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
import zalroria.zalrirex.data.session.response.CommentNotification;
import zalroria.zalrirex.data.session.response.User;

public class CommentNotificationAdapter extends BaseAdapter {
    /**
     * Per instance, taken from the context passed to the constructor.
     */
    private LayoutInflater inflater = null;
    /**
     * Replaced by setData; starts empty, so getCount is 0 until then.
     */
    private ArrayList<CommentNotification> data = new ArrayList<>();
    /**
     * Filled by ButterKnife.bind in getView and overwritten for each row, so outside getView they
     * hold the views of the row bound last.
     */
    public @BindView(R.id.avatar)
    ImageView avatar;
    public @BindView(R.id.message)
    TextView message;
    public @BindView(R.id.timeAgo)
    TextView timeAgo;
    public @BindView(R.id.frameAvatar)
    ImageView frameAvatar;
    public @BindView(R.id.lnCommentItem)
    LinearLayout lnCommentItem;
    /**
     * Optional; while it is null, a row tap only changes the background.
     */
    private ClickListener listener;
    private Context mContext;

    public CommentNotificationAdapter(Context ctx) {
        mContext = ctx;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<CommentNotification> ck) {
        this.data = ck;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int positionSample) {
        // A position at or past the end is logged and returns null; getView itself calls data.get
        // directly.
        if (positionSample < data.size()) return data.get(positionSample);
        else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample=" + positionSample + ") data.size() = " + data.size());
            return null;
        }
    }

    @Override
    public long getItemId(int positionSample) {
        // The position doubles as the id when in range; otherwise the id is 0.
        if (positionSample < data.size()) return positionSample;
        else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample=" + positionSample + ") data.size() = " + data.size());
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentNotification notificationComment = data.get(position);
        // A recycled row keeps its old content, so each value below is set on every pass to
        // overwrite the previous row's state.
        if (convertView == null) convertView = inflater.inflate(R.layout.comment_notification_row, null);
        ButterKnife.bind(this, convertView);
        // With no frameUrl, the pending load is cleared so that a recycled row does not keep the
        // previous row's frame.
        if (notificationComment.frameUrl != null)
            Glide.with(mContext).load(notificationComment.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(frameAvatar);
        else
            Glide.with(mContext).clear(frameAvatar);
        Glide.with(mContext).load(notificationComment.userProfile).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar);
        StringBuilder stringBuilder = new StringBuilder();
        // A null parentCommentId marks a top-level comment and uses the commented wording plus the
        // closing ownership phrase; a reply uses the replied wording and omits that phrase. In
        // both cases the recording name is upper-cased.
        if (notificationComment.parentCommentId == null) {
            stringBuilder.append(notificationComment.userName);
            stringBuilder.append(" đã bình luận ");
            stringBuilder.append("\"");
            stringBuilder.append(notificationComment.message);
            stringBuilder.append("\"");
            stringBuilder.append(" trong bài thu ");
            stringBuilder.append(notificationComment.recordingName.toUpperCase());
            stringBuilder.append(" của bạn");
            message.setText(stringBuilder.toString());
        } else {
            stringBuilder.append(notificationComment.userName);
            stringBuilder.append(" đã trả lời ");
            stringBuilder.append("\"");
            stringBuilder.append(notificationComment.message);
            stringBuilder.append("\"");
            stringBuilder.append(" trong bài thu ");
            stringBuilder.append(notificationComment.recordingName.toUpperCase());
            message.setText(stringBuilder.toString());
        }

        Date date = new Date();
        // dateTime is taken as epoch milliseconds.
        date.setTime(notificationComment.dateTime);
        timeAgo.setText(Utils.createTimeAgo(date));

        // Each bind installs new listeners over the old ones, so they capture the notification for
        // this position.
        lnCommentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the clicked row, not the last bound one
                v.setBackgroundColor(Color.parseColor("#ffffff"));
                if (listener != null) listener.onClick(notificationComment.recordingId);
            }
        });
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a bare User with userId copied into both id fields; the current activity
                // stays open.
                User user = new User();
                user.userId = notificationComment.userId;
                user.facebookId = notificationComment.userId;
                Intent intent = new Intent(mContext, UserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", user);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    public void setClickListener(ClickListener clickListener) {
        listener = clickListener;
    }

    /**
     * Receives the recordingId of the tapped row.
     */
    public interface ClickListener {
        void onClick(String recordingID);
    }
}
