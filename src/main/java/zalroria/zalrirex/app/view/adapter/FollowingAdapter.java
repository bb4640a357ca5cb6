/*
 * Fills a ListView of users, one following_row per User, and opens UserActivity for the tapped
 * user. setData swaps in the list and asks the list to redraw. getView then takes a row, binds its
 * child views into this adapter's public fields with ButterKnife, and writes the gender icon,
 * optional frame, round avatar, name and distance into them. The bound fields are shared by all
 * rows and point at whichever row getView touched last, so they are meaningful only inside that
 * call.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.data.session.response.User;

public class FollowingAdapter extends BaseAdapter {

    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(com.facebook.R.id.message)
    public TextView message;
    @BindView(R.id.distance)
    public TextView distance;
    @BindView(R.id.imgGender)
    public ImageView imgGender;

    private Context mContext;
    /**
     * Starts empty so getCount returns 0 before setData is called.
     */
    private ArrayList<User> data = new ArrayList<>();
    private LayoutInflater inflater = null;

    public FollowingAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<User> data) {
        // The adapter reads the caller's list directly, not a copy.
        this.data = data;
        notifyDataSetChanged();
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        // The row position doubles as the id, so an id names a slot, not a user.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final User user = data.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.following_row, null);
        } else if ((ImageView) convertView.findViewById(R.id.avatar) == null) {
            convertView = inflater.inflate(R.layout.following_row, null);
        }
        // Points avatar, message, distance and imgGender at this row's children through
        // FollowingAdapter_ViewBinding, so it must come before any use of those fields.
        ButterKnife.bind(this, convertView);
        // Only the exact string "female" picks the female icon; "Female", null or any other value
        // gets the male icon.
        if ("female".equals(user.gender)) {
            imgGender.setBackgroundResource(R.drawable.gender_female);
        } else {
            imgGender.setBackgroundResource(R.drawable.gender_male);
        }
        // frameAvatar is not among the bound fields, so it is looked up by id here.
        ImageView frameAvatar = (ImageView) convertView.findViewById(R.id.frameAvatar);
        // Visibility is set on both branches because rows are recycled, and a row that last showed
        // a framed user would otherwise keep its frame.
        if (user.frameUrl != null) {
            frameAvatar.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(user.frameUrl)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(frameAvatar);
        } else {
            frameAvatar.setVisibility(View.GONE);
        }
        Glide.with(mContext)
                .load(user.profileImageLink)
                .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder_circle))
                .into(avatar);
        message.setText(user.name);
        if (user.location != null) {
            distance.setText(String.valueOf(user.location));
        } else {
            // With no location the row shows the common_tobeupdate string instead.
            distance.setText(String.valueOf(mContext.getResources().getString(R.string.common_tobeupdate)));
        }

        // The listener is replaced on every bind and captures the final user, so a recycled row
        // opens the user it now shows.
        convertView.setOnClickListener((View clickedView) -> {
            Intent intent = new Intent(mContext, UserActivity.class);
            Bundle bundle = new Bundle();
            // The User travels as a Serializable extra under the key "user".
            bundle.putSerializable("user", user);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

        return convertView;
    }

}
