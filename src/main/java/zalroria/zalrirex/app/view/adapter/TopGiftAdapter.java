/*
 * Shows a ranked list of gift senders in a ListView, taken from the users list of a RecordingGift.
 * Each getView call inflates a new row for one user node. The row shows a medal or a rank number,
 * the user's avatar, name and formatted total score. It also holds a horizontal RecyclerView that
 * a nested TopGiftRecordingAdapter fills from the same RecordingGift at the same position. Tapping
 * the row opens UserActivity with a User built from the node's id. setData replaces the whole
 * RecordingGift and notifies the list to redraw.
 */
package zalroria.zalrirex.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.data.session.response.RecordingGift;
import zalroria.zalrirex.data.session.response.RecordingGiftUserNode;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;

public class TopGiftAdapter extends BaseAdapter {

    /**
     * Starts as an empty RecordingGift so getCount can run before setData; while its users list is
     * null the count is 0.
     */
    private RecordingGift data = new RecordingGift();
    private LayoutInflater inflater = null;
    private Context context;

    public TopGiftAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * data must be non-null, because getCount and getView read data.users directly.
     */
    public void setData(RecordingGift data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (data.users != null) {
            return data.users.size();
        }
        return 0;
    }

    /**
     * Unlike getCount, this does not guard against a null users list, so it only works for
     * positions inside the count.
     */
    @Override
    public Object getItem(int position) {
        return data.users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so a row never
        // carries state over from another position.
        convertView = inflater.inflate(R.layout.topgift_row, null);
        RecordingGiftUserNode recording = data.users.get(position);

        ImageView avatar = (ImageView) convertView.findViewById(R.id.avatar);
        TextView number = (TextView) convertView.findViewById(R.id.rank);
        TextView gift = (TextView) convertView.findViewById(R.id.message);
        TextView total = (TextView) convertView.findViewById(R.id.distance);

        RelativeLayout relativeLayoutUserInfo = (RelativeLayout) convertView.findViewById(R.id.topGiftItem);
        relativeLayoutUserInfo.setOnClickListener(view -> {
            // The User holds only an id, and userId is copied into both userId and facebookId; the
            // opened UserActivity gets nothing else about this user.
            User user = new User();
            user.userId = recording.userId;
            user.facebookId = recording.userId;

            Intent intent = new Intent(context, UserActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", user);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        RecyclerView lvGift = (RecyclerView) convertView.findViewById(R.id.lvGift);
        // The child adapter gets the whole RecordingGift plus this row's position and reads
        // data.users.get(position).gifts itself, so that list must be non-null.
        TopGiftRecordingAdapter topGiftRecordingAdapter = new TopGiftRecordingAdapter(context, data, position);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvGift.setAdapter(topGiftRecordingAdapter);
        lvGift.setLayoutManager(mLayoutManager);
        // the gift strip consumes all touches so it does not scroll on its own
        lvGift.setOnTouchListener((v, event) -> true);
        // The first three positions get a medal background with no text; from index 3 on the rank
        // is shown as a number, so position 3 reads "4".
        if (position == 0) {
            number.setBackgroundResource(R.drawable.first_medal);
        } else if (position == 1) {
            number.setBackgroundResource(R.drawable.second_medal);
        } else if (position == 2) {
            number.setBackgroundResource(R.drawable.third_medal);
        } else {
            number.setText(String.valueOf(position + 1));
        }
        Glide.with(context)
                .load(recording.userProfile)
                .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                .into(avatar);
        gift.setText(recording.userName);

        // player_gift_total acts as a format pattern that receives totalScore as its single
        // argument.
        total.setText(String.format(ResUtils.getString(context, R.string.player_gift_total), recording.totalScore));

        return convertView;
    }
}
