/*
 * Lists songs from a search, turning positions 5, 15, 25 and so on into native ad rows. Ad rows
 * borrow a single ad view held in static fields of MainActivity, and song rows show the song's
 * name, recording count and thumbnail. When the stored preference says a TV is connected, tapping
 * a song row opens a pitch-shift dialog that sends the song to the TV player; otherwise the tap
 * starts ChooseTypeRecordingActivity for a result. The sing area and button open the base
 * activity's song dialog, so the context must be both a SearchAcitivity and a BaseActivity for the
 * casts to hold.
 */
package zalroria.zalrirex.app.view.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.search.SearchAcitivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class SearchSongRowAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Song> data;
    private LayoutInflater inflater = null;
    /**
     * Pitch shift shared by every dialog this adapter opens; it is kept between dialogs and
     * clamped to the range -3 to 3 by the dialog buttons.
     */
    int pitchShift = 0;

    public SearchSongRowAdapter(Context mContext, ArrayList<Song> data) {
        this.mContext = mContext;
        this.data = data;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        if (position < data.size())
            return data.get(position);
        else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample=" + position + ") data.size() = " + data.size());
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        if (position < data.size())
            return position;
        else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample=" + position + ") data.size() = " + data.size());
            return 0;
        }
    }

    // Ad rows are placed at odd multiples of 5 (5, 15, 25, ...)
    public boolean isPositionAds(int position) {
        // Worked: 15 % 5 is 0 and 15 % 2 is 1, so 15 is an ad row; 10 % 2 is 0, so 10 stays a song
        // row.
        return (position % 5 == 0) && (position % 2 != 0);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so every call inflates a fresh layout; this keeps an ad row
        // from being handed back as a song row or the reverse.
        if (isPositionAds(position)) {
            View vi = inflater.inflate(R.layout.nativeads_row, null);
            LinearLayout adsViewHolder = (LinearLayout) vi.findViewById(R.id.adsViewHolder);
            // While the reviewing preference is set, ad rows stay hidden whatever the VIP state.
            if (SharedPreferencesUtils.getSharedPreferencesUtils().getIsReviewing()) {
                adsViewHolder.setVisibility(View.GONE);
                return vi;
            }
            if (!Utils.isVipUser()) {
                if(MainActivity.fbNativeAd!=null && MainActivity.fbNativeAd.isAdLoaded()) {
                    if(MainActivity.nativeAdLayout!=null) {
                        // All ad rows share one ad view, and a view can have only one parent. The
                        // view is therefore detached from the row that held it before being added
                        // here, and only the most recently drawn ad row shows it.
                        ViewGroup parentView = (ViewGroup) MainActivity.nativeAdLayout.getParent();
                        if (parentView != null) {
                            parentView.removeView(MainActivity.nativeAdLayout);
                        }
                        adsViewHolder.addView(MainActivity.nativeAdLayout);
                        adsViewHolder.setVisibility(View.VISIBLE);
                    }else{
                        adsViewHolder.setVisibility(View.GONE);
                    }
                } else if(MainActivity.admobNativeAd!=null) {
                    // admobNativeAd is used only when fbNativeAd is missing or not yet loaded.
                    ViewGroup parentView = (ViewGroup) MainActivity.admobNativeAd.getParent();
                    if (parentView != null) {
                        parentView.removeView(MainActivity.admobNativeAd);
                    }
                    adsViewHolder.addView(MainActivity.admobNativeAd);
                    adsViewHolder.setVisibility(View.VISIBLE);
                }
            } else {
                adsViewHolder.setVisibility(View.GONE);
            }
            return vi;
        }

        View vi = inflater.inflate(R.layout.searchview_songrow, null);
        TextView songName = (TextView) vi.findViewById(R.id.songName);
        Button btnSing = (Button) vi.findViewById(R.id.btnSing);
        ImageView listImage = (ImageView) vi.findViewById(R.id.listImage);
        LinearLayout sing = (LinearLayout) vi.findViewById(R.id.lnSing);
        TextView counter = (TextView) vi.findViewById(R.id.counter);


        // A position past the end only logs an error, leaving the row's texts and image as the
        // layout defines them.
        if (position < data.size()) {
            final Song d = data.get(position);
            songName.setText(d.songName);
            if(d.viewCounter!=null) {
                // viewCounter is a string; it is parsed to a double and passed through
                // Utils.pretty before the recording label is appended. With a null counter the
                // text stays as the layout defines it.
                counter.setText(Utils.pretty(Double.parseDouble(d.viewCounter)) + " " + mContext.getString(R.string.common_number_recording));
            }
            Glide.with(mContext).load(d.thumbnailUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(listImage);

        } else
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getView(positionSample=" + position + ") data.size() = " + data.size());

        // Any exception from building the dialog or starting the activity goes to
        // Utils.handleException instead of reaching the click dispatch.
        vi.setOnClickListener(v -> {
            try{
                if (SharedPreferencesUtils.getSharedPreferencesUtils().getIsConnectSelvozaTV()) {
                    final Dialog dialog = new Dialog(mContext);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setContentView(R.layout.dialog_song_selvoza);
                    TextView tvPitchShift = dialog.findViewById(R.id.tvPitchShift);
                    Button btnDesc = dialog.findViewById(R.id.btnDesc);
                    btnDesc.setOnClickListener(vv -> {
                        // Worked: from 0, presses give -1, -2, -3, and a fourth press computes -4,
                        // which is clamped back to -3.
                        pitchShift--;
                        if (pitchShift <= -3)
                            pitchShift = -3;
                        tvPitchShift.setText("" + pitchShift);
                    });
                    Button btnInsc = dialog.findViewById(R.id.btnInsc);
                    btnInsc.setOnClickListener(vv -> {
                        pitchShift++;
                        if (pitchShift >= 3)
                            pitchShift = 3;
                        tvPitchShift.setText("" + pitchShift);
                    });
                    Button btnAdd = dialog.findViewById(R.id.btnAdd);
                    btnAdd.setOnClickListener(vv -> {
                        dialog.dismiss();
                        // The song is read again from data by position when the button is pressed,
                        // not captured at bind time.
                        MainActivity.zalrirexPlayer.addSongSelvozaTV(pitchShift, data.get(position));
                    });
                    Button btnPlay = dialog.findViewById(R.id.btnPlay);
                    btnPlay.setOnClickListener(vv -> {
                        dialog.dismiss();
                        MainActivity.zalrirexPlayer.playSongSelvozaTV(pitchShift, data.get(position));
                    });
                    dialog.show();
                } else {
                    // The song goes into the bundle under the key "song" as a Serializable, and
                    // the result comes back to the search activity under request code 6.
                    Intent intent = new Intent(mContext, ChooseTypeRecordingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("song", data.get(position));
                    intent.putExtras(bundle);
                    ((SearchAcitivity) mContext).startActivityForResult(intent, 6);
                }
            }catch (Exception ex){
                Utils.handleException(ex);
            }

        });
        // The sing area and the sing button both open the same song dialog through the activity,
        // cast to BaseActivity.
        sing.setOnClickListener(v -> {
            ((BaseActivity)mContext).showDialogSong(mContext, data.get(position));
        });
        btnSing.setOnClickListener(v -> {
            ((BaseActivity)mContext).showDialogSong(mContext, data.get(position));
        });
        return vi;
    }
}
