/*
 * Feeds a ListView of recordings open for duet and turns some positions into native ad slots.
 * getView first asks isPositionAds; an ad row borrows the single ad view held statically by
 * MainActivity and moves it out of whatever parent holds it, so only one row can show it at a
 * time. Other rows show the song name and thumbnail, the owner's name sized to fit beside a gender
 * icon, a sing button that opens the duet screen, and a row tap that starts the player. setData
 * replaces the whole list and redraws.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.zalrirex.stream.GsonUtils;

import com.bumptech.glide.Glide;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.askduet.AskDuetActivity;
import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class TopAsk4DuetRecordingsAdapter extends BaseAdapter {
    /**
     * Starts empty, so the list shows nothing until setData is called.
     */
    private ArrayList<Recording> data = new ArrayList<>();
    private Context mContext;
    /**
     * Per instance, taken from the context passed to the constructor.
     */
    private LayoutInflater inflater;


    public TopAsk4DuetRecordingsAdapter(Context pContext) {
        mContext = pContext;

        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the list by reference and redraws; pData must not be null, because getCount reads
     * its size.
     */
    public void setData(ArrayList<Recording> pData) {
        this.data = pData;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int positionSample) {

        // Positions at or past the end are logged and answered with null instead of an exception.
        if (positionSample < data.size())
            return data.get(positionSample);
        else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample=" + positionSample + ") data.size() = " + data.size());
            return null;
        }
    }

    @Override
    public long getItemId(int positionSample) {

        // The id is the position itself; an out-of-range position is logged and gets 0.
        if (positionSample < data.size())
            return positionSample;
        else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample=" + positionSample + ") data.size() = " + data.size());
            return 0;
        }
    }

    /**
     * True only for odd multiples of five: 5, 15 and 25 are ads, while 0, 10 and 20 are not,
     * because they are even.
     */
    public boolean isPositionAds(int position) {
        if(position%5 == 0 && position%2 != 0){
            return true;
        }
        return false;
    }

    @Override
    public View getView(int positionSample, View convertView, ViewGroup parent) {
        // Ad row
        if(isPositionAds(positionSample)) {
            // Ad rows are inflated fresh on each call and do not reuse convertView.
            View adsRowView = inflater.inflate(R.layout.nativeads_row, null);
            LinearLayout adsViewHolder = (LinearLayout)adsRowView.findViewById(R.id.adsViewHolder);
            // While the reviewing flag is set, the slot is hidden whatever the ads or VIP status.
            if (SharedPreferencesUtils.getSharedPreferencesUtils().getIsReviewing()) {
                adsViewHolder.setVisibility(View.GONE);
                return adsRowView;
            }
            if(!Utils.isVipUser()) {
                // The Facebook ad is preferred when it is loaded and its layout exists. A View can
                // have only one parent, so the layout is detached from its previous row before it
                // is added here; otherwise addView would throw.
                if (MainActivity.fbNativeAd != null && MainActivity.fbNativeAd.isAdLoaded()) {
                    if (null != MainActivity.nativeAdLayout) {
                        ViewGroup parentM = (ViewGroup) MainActivity.nativeAdLayout.getParent();
                        if (parentM != null) {
                            parentM.removeView(MainActivity.nativeAdLayout);
                        }
                        adsViewHolder.addView(MainActivity.nativeAdLayout);
                        adsViewHolder.setVisibility(View.VISIBLE);
                    } else {
                        adsViewHolder.setVisibility(View.GONE);
                    }

                }else if(MainActivity.admobNativeAd != null){
                    // The AdMob view is the fallback and is moved in the same way; with neither ad
                    // available, the slot keeps the visibility set in its layout.
                    ViewGroup parentM = (ViewGroup) MainActivity.admobNativeAd.getParent();
                    if (parentM != null) {
                        parentM.removeView(MainActivity.admobNativeAd);
                    }
                    adsViewHolder.addView(MainActivity.admobNativeAd);
                    adsViewHolder.setVisibility(View.VISIBLE);
                }
            } else {
                adsViewHolder.setVisibility(View.GONE);
            }
            return  adsRowView;
        }

        // Ad positions index the same list, so the recording stored at such an index is covered by
        // the ad row and reaches this line only at other positions.
        Recording sample = data.get(positionSample);

        View searchRowView = inflater.inflate(R.layout.top_ask4_duet_recordings_row, null);

        TextView songNameView = (TextView) searchRowView.findViewById(R.id.songName);
        TextView singerNameView = (TextView) searchRowView.findViewById(R.id.singerName);
        ImageView listImageView = (ImageView) searchRowView.findViewById(R.id.listImage);
        ImageView genderView = (ImageView) searchRowView.findViewById(R.id.gender);

        songNameView.setText(sample.song.songName);
        Glide.with(mContext)
                .load(sample.song.thumbnailUrl).
                into(listImageView);
        // Name, gender icon and width fitting run only when the recording has an owner; an owner
        // without a name keeps the gender icon as laid out.
        if(sample.owner != null) {
            if (sample.owner.name != null) {
                singerNameView.setText(sample.owner.name);
                if ("female".equals(sample.owner.gender)) {
                    genderView.setBackgroundResource(R.drawable.gender_female);
                } else if ("male".equals(sample.owner.gender)) {
                    genderView.setBackgroundResource(R.drawable.gender_male);
                } else {
                    genderView.setVisibility(View.GONE);
                }
            }

            // measure(0,0) passes UNSPECIFIED specs, so the measured widths are the natural widths
            // of the current text and icon.
            singerNameView.measure(0, 0);
            genderView.measure(0, 0);

            int singerText = singerNameView.getMeasuredWidth();
            int genderImg = genderView.getMeasuredWidth();
            int padding = (int) mContext.getResources().getDimension(R.dimen.dp_10);
            // The space left for the name and icon is the screen width from Utils.getSize minus a
            // fixed 175dp; the cast requires mContext to be a BaseActivity.
            int availableWidth = Utils.getSize((BaseActivity) mContext).x - (int) mContext.getResources().getDimension(R.dimen.dp_175);
            // Example: with availableWidth 600 px, icon 40 and padding 30, a 700 px name is capped at 530
            // px, while a 400 px name keeps 400.
            if(singerText + genderImg + padding > availableWidth){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) singerNameView.getLayoutParams();
                // The capped width is the available width minus the icon and the 10dp padding, so
                // name, icon and padding together exactly fill it.
                layoutParams.width = Utils.getSize((BaseActivity) mContext).x - (int) mContext.getResources().getDimension(R.dimen.dp_175) - genderImg - (int) mContext.getResources().getDimension(R.dimen.dp_10);
                singerNameView.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) singerNameView.getLayoutParams();
                // Otherwise the name's width is fixed to its measured value, rather than left to
                // the layout params from the XML.
                layoutParams.width = singerText;
                singerNameView.setLayoutParams(layoutParams);
            }
        }

        Button btnSing = (Button) searchRowView.findViewById(R.id.btnSing);
        btnSing.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AskDuetActivity.class);
            Bundle bundle = new Bundle();
            // The recording goes to AskDuetActivity as a Gson JSON string under the key recording,
            // not as a Serializable.
            bundle.putString("recording", GsonUtils.serialize(sample));
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

        searchRowView.setOnClickListener(v -> Utils.showPlayer(mContext, sample));

        return searchRowView;
    }
}
