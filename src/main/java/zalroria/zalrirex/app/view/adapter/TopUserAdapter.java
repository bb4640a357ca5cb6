/*
 * Shows a ranked user leaderboard in a ListView and inflates a new row on each getView call. Some
 * positions, chosen by isPositionAds, show a native ad row instead of that user. Ad rows move a
 * single shared ad view, held in static fields on MainActivity, into the current row. They prefer
 * a loaded Facebook ad, fall back to an AdMob view, and hide the ad while in review mode or for
 * VIP users. User rows show an optional avatar frame, a medal or rank number, the score, a gender
 * icon, the avatar, name and location. Tapping a user row opens UserActivity with that User.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.User;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class TopUserAdapter extends BaseAdapter {
    
    /**
     * Starts as an empty list so getCount works before setData; setData must not be given null,
     * because getCount calls size on it directly.
     */
    private ArrayList<User> data = new ArrayList<>();
    private LayoutInflater inflater = null;
    private Context context;
    
    public TopUserAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    public void setData(ArrayList<User> data) {
        this.data = data;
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
        return position;
    }
    
    /**
     * True only for odd multiples of 5: 5, 15 and 25 qualify, while 10 and 20 fail the odd test.
     * The ad takes the place of the user at that index, and the count stays data.size().
     */
    public boolean isPositionAds(int position) {
        return (position % 5) == 0 && (position % 2) != 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isPositionAds(position)) {
            // The ad row is inflated new on each call, like user rows.
            convertView = inflater.inflate(R.layout.nativeads_row, null);
            LinearLayout adsViewHolder = convertView.findViewById(R.id.adsViewHolder);
            // Review mode hides the ad row whatever the VIP status or ad state.
            if (SharedPreferencesUtils.getSharedPreferencesUtils().getIsReviewing()) {
                adsViewHolder.setVisibility(View.GONE);
                return convertView;
            }
            if (!Utils.isVipUser()) {
                // The Facebook path needs both a loaded ad and its layout view; if the layout is
                // missing the row is hidden and AdMob is not tried.
                if (MainActivity.fbNativeAd != null && MainActivity.fbNativeAd.isAdLoaded()) {
                    if (MainActivity.nativeAdLayout != null) {
                        // A view can have only one parent, so the shared ad view is detached from
                        // its previous row before addView. Only the most recently bound ad row
                        // actually shows it.
                        ViewGroup adContainer = (ViewGroup) MainActivity.nativeAdLayout.getParent();
                        if (adContainer != null) {
                            adContainer.removeView(MainActivity.nativeAdLayout);
                        }
                        adsViewHolder.addView(MainActivity.nativeAdLayout);
                        adsViewHolder.setVisibility(View.VISIBLE);
                    } else {
                        adsViewHolder.setVisibility(View.GONE);
                    }
                } else if (MainActivity.admobNativeAd != null) {
                    // Same move-then-attach step for the AdMob view, which is used only when no
                    // loaded Facebook ad exists.
                    ViewGroup adContainer = (ViewGroup) MainActivity.admobNativeAd.getParent();
                    if (adContainer != null) {
                        adContainer.removeView(MainActivity.admobNativeAd);
                    }
                    adsViewHolder.addView(MainActivity.admobNativeAd);
                    adsViewHolder.setVisibility(View.VISIBLE);
                }
            } else {
                adsViewHolder.setVisibility(View.GONE);
            }
            return convertView;
        }
        
        // User rows also ignore convertView, so no ad content or listener from an earlier row can
        // leak in.
        convertView = inflater.inflate(R.layout.topuser_row, null);
        
        User top = data.get(position);
        
        ImageView avatar = (ImageView) convertView.findViewById(R.id.avatar);
        TextView number = (TextView) convertView.findViewById(R.id.number);
        TextView rank = (TextView) convertView.findViewById(R.id.rank);
        TextView message = (TextView) convertView.findViewById(R.id.message);
        TextView distance = (TextView) convertView.findViewById(R.id.distance);
        ImageView imgGender = (ImageView) convertView.findViewById(R.id.imgGender);
        ImageView frameAvatar = (ImageView) convertView.findViewById(R.id.frameAvatar);

        // The avatar frame is loaded only when the user has a frameUrl; otherwise it is hidden.
        if (top.frameUrl != null) {
            frameAvatar.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(top.frameUrl)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(frameAvatar);
        } else {
            frameAvatar.setVisibility(View.GONE);
        }

        // Positions 0 to 2 show medals; from index 3 on the rank is a number, so position 3 reads
        // "4". Ad positions keep their index, so the user after the ad at 5 is still ranked 7.
        if (position == 0) {
            rank.setBackgroundResource(R.drawable.first_medal);
        } else if (position == 1) {
            rank.setBackgroundResource(R.drawable.second_medal);
        } else if (position == 2) {
            rank.setBackgroundResource(R.drawable.third_medal);
        } else {
            rank.setText(String.valueOf(position + 1));
        }
        // totalScore must be non-null, because longValue is called on it directly.
        number.setText(Utils.pretty(top.totalScore.longValue()));
        // A null gender sets no icon background; any value other than "female" gets the male icon.
        if (top.gender != null) {
            if ("female".equals(top.gender)) {
                imgGender.setBackgroundResource(R.drawable.gender_female);
            } else {
                imgGender.setBackgroundResource(R.drawable.gender_male);
            }
        }
        Glide.with(context)
                .load(top.profileImageLink)
                .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                .into(avatar);

        message.setText(top.name);
        distance.setText(top.location);

        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(context, UserActivity.class);
            Bundle bundle = new Bundle();
            // The whole User object is passed on serialized, unlike TopGiftAdapter, which passes
            // an id-only User.
            bundle.putSerializable("user", top);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        
        return convertView;
    }
}
