/*
 * Supplies rows of nearby users to an AdapterView through BaseAdapter. Each row shows an avatar,
 * an optional frame overlay, the user's name, and the distance with the location, and tapping a
 * row opens UserActivity for that user. setData swaps in a new list and notifies the view. getView
 * reuses a recycled row only when it contains an avatar view and inflates a fresh row otherwise.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.ResUtils;

public class NearByUserAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount is zero until setData is called.
     */
    private ArrayList<User> data = new ArrayList<>();
    private LayoutInflater inflater = null;
    private Context context;

    public NearByUserAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * The list is kept by reference and must not be null, since getCount calls size on it.
     */
    public void setData(ArrayList<User> items) {
        this.data = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final User user = data.get(position);
        // A recycled view without an R.id.avatar child is taken to be some other layout and is
        // replaced by a fresh row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.nearbyuser_row, null);
        } else {
            ImageView avatar = (ImageView) convertView.findViewById(R.id.avatar);
            if (avatar == null) {
                convertView = inflater.inflate(R.layout.nearbyuser_row, null);
            }
        }
        ImageView avatar = (ImageView) convertView.findViewById(R.id.avatar);
        TextView message = (TextView) convertView.findViewById(R.id.message);
        TextView distance = (TextView) convertView.findViewById(R.id.distance);
        ImageView frameAvatar = (ImageView) convertView.findViewById(R.id.frameAvatar);
        // The frame is hidden when frameUrl is null, so a recycled row does not keep the previous
        // user's frame visible.
        if (user.frameUrl != null) {
            frameAvatar.setVisibility(View.VISIBLE);
            Glide.with(context).load(user.frameUrl)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(frameAvatar);
        } else {
            frameAvatar.setVisibility(View.GONE);
        }
        Glide.with(context).load(user.profileImageLink)
                .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder_circle)).into(avatar);
        message.setText(user.name);
        DecimalFormat df = new DecimalFormat("#,###,###");
        // Distances under 1000 use the metre string as given; larger ones are divided by 1000 for
        // the km string. The pattern shows no decimals, so 2500 comes out as "2" km and 1500000 as
        // "1,500" km.
        if (user.distance < 1000) {
            String distanceStr = df.format(user.distance);
            distance.setText(String.format(ResUtils.getString(context, R.string.nearby_distance_m), distanceStr, user.location ));
        }else {
            String distanceStr = df.format(user.distance / 1000);
            distance.setText(String.format(ResUtils.getString(context, R.string.nearby_distance_km), distanceStr, user.location));
        }

        // The listener is set again on each call so it captures this row's user.
        convertView.setOnClickListener(view -> {
            Intent intent = new Intent(context, UserActivity.class);

            Bundle bundle = new Bundle();
            // putSerializable only accepts Serializable, so User is passed whole under the key
            // "user".
            bundle.putSerializable("user", user);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        return convertView;
    }
}
