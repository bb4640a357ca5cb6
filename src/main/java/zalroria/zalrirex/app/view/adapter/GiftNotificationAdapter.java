/*
 * Lists gift notifications in a list view. Each row shows the sender's circular avatar, a sentence
 * built from the sender's name, the item count, the gift name and the recording name, and a
 * relative time. Tapping the row passes the recording id to the listener registered through
 * setClickListener, and tapping the avatar opens the sender's profile screen. The bound views are
 * fields on the adapter, and getView binds them to each row before filling them.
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
import zalroria.zalrirex.data.session.response.GiftNotification;
import zalroria.zalrirex.data.session.response.User;

public class GiftNotificationAdapter extends BaseAdapter {
    /**
     * Stays empty until setData is called, so getCount starts at 0.
     */
    private ArrayList<GiftNotification> data = new ArrayList<>();
    /**
     * Per instance, taken from the context passed to the constructor.
     */
    private LayoutInflater inflater = null;
    private Context mContext;

    @BindView(R.id.avatar)
    public ImageView avatar;

    @BindView(com.facebook.R.id.message)
    public TextView message;

    @BindView(R.id.timeAgo)
    public TextView timeAgo;

    @BindView(R.id.frameAvatar)
    public ImageView frameAvatar;

    @BindView(R.id.lnCommentItem)
    public LinearLayout lnCommentItem;

    public GiftNotificationAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the caller's list by reference and then asks the list view to redraw.
     */
    public void setData(ArrayList<GiftNotification> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int positionSample) {
        // A position past the end is logged and returns null instead of throwing.
        if (positionSample < data.size()) {
            return data.get(positionSample);
        } else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample=" + positionSample + ") data.size() = " + data.size());
            return null;
        }
    }

    @Override
    public long getItemId(int positionSample) {
        // Returns the position as the id, or logs and returns 0 when the position is past the end.
        if (positionSample < data.size()) {
            return positionSample;
        } else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample=" + positionSample + ") data.size() = " + data.size());
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GiftNotification notificationGift = data.get(position);
        View vi = convertView;
        if (vi == null)
            vi = inflater.inflate(R.layout.comment_notification_row, null);

        // Binding here makes the adapter's avatar, message and other fields refer to this row.
        // Without it, the code below would fill whichever row was bound last.
        ButterKnife.bind(this, vi);

        Glide.with(mContext)
                .load(notificationGift.userProfile)
                .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder_circle)).into(avatar);

        // The text is built by concatenation in this order: sender name, item count, gift name,
        // recording name. A null part appears as the text "null".
        message.setText(notificationGift.userName + " đã tặng bạn "+notificationGift.giftNoItem+" "+notificationGift.giftName+" trong bài thu " + notificationGift.recordingName);

        Date blogPostdate = new Date();  //get current time on device
        // setTime replaces the current time with the notification's dateTime, read as milliseconds
        // since the epoch. The device clock therefore has no effect on the value passed to
        // createTimeAgo.
        blogPostdate.setTime(notificationGift.dateTime);
        timeAgo.setText(Utils.createTimeAgo(blogPostdate));

        lnCommentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row's background turns white before the listener runs. If no listener
                // is registered, the tap only changes the colour.
                v.setBackgroundColor(Color.parseColor("#ffffff"));
                if (listener != null) {
                    listener.onClick(notificationGift.recordingId);
                }
            }
        });

        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the sender's id is available, so it fills both userId and facebookId of a
                // new User. That User is passed to UserActivity as the serializable extra "user".
                final User user = new User();
                user.userId = notificationGift.userId;
                user.facebookId = notificationGift.userId;
                Intent i = new Intent(mContext, UserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", user);
                i.putExtras(bundle);
                mContext.startActivity(i);
            }
        });

        return vi;
    }

    // Define the listener interface

    public interface ClickListener {
        /**
         * Receives the recording id of the tapped notification.
         */
        void onClick(String itemId);
    }

    // Define the listener member variable
    private ClickListener listener;

    // Define the method that allows the parent activity or fragment to define the listener
    public void setClickListener(ClickListener listener) {
        // Replaces any earlier listener. Passing null means a row tap only changes the background
        // colour.
        this.listener = listener;
    }


}
