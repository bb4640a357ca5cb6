/*
 * Builds the rows of a song search list from a list of Song objects and places native ad rows at
 * some positions. getView first asks isPositionAds whether a position is an ad slot. Ad slots show
 * the single ad view held statically by MainActivity. Other positions inflate a song row, fill its
 * name, thumbnail, favorite icon and view count, and attach click handlers. Tapping a row either
 * opens a pitch dialog that sends the song to the TV player or starts ChooseTypeRecordingActivity.
 * The pitchShift field is shared by the dialogs of all rows, and the click casts require the
 * context to be a MainActivity and a BaseActivity.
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
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class SearchViewRowAdapter extends BaseAdapter {
    private ArrayList<Song> data = null;
    /**
     * Per instance, taken from the context passed to the constructor.
     */
    private LayoutInflater inflater = null;
    /**
     * True only for odd multiples of five, such as 5, 15 and 25, because 0 and 10 are even. Ad
     * slots sit on song indexes, so at index 5 the ad row is drawn and data.get(5) is not.
     */
    public boolean isPositionAds(int pos) {
        if (pos % 5 == 0 && pos % 2 != 0)
            return true;
        return false;
    }

    private Context mContext;

    public SearchViewRowAdapter(Context context, ArrayList<Song> data) {
        mContext = context;
        this.data = data;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Ad slots are counted here as well, since the count is just the size of the song list.
     */
    public int getCount() {
        return data.size();
    }

    /**
     * An index at or past the end of the list is logged and gives null rather than throwing.
     */
    public Object getItem(int positionSample) {
        if (positionSample < data.size()) {
            return data.get(positionSample);
        }
        Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample=" + positionSample + ") data.size() = " + data.size());
        return null;
    }

    /**
     * The id is the position itself, and an index at or past the end gives 0.
     */
    public long getItemId(int positionSample) {
        if (positionSample < data.size()) {
            return positionSample;
        }
        Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample=" + positionSample + ") data.size() = " + data.size());
        return 0;
    }


    /**
     * One value per adapter, not per row, so a new dialog starts from the value the last dialog
     * left. The dialog buttons keep it within -3 to 3.
     */
    int pitchShift = 0;

    @SuppressLint("SetTextI18n")
    public View getView(final int positionSample, View vi, ViewGroup parent) {
        View v;

        if (isPositionAds(positionSample)) {
            // Inflated fresh with no parent each time, so no recycled view is reused for ad rows.
            v = inflater.inflate(R.layout.nativeads_row, null);
            LinearLayout adsViewHolder = v.findViewById(R.id.adsViewHolder);
            if (!Utils.isVipUser()) {

                // A loaded Facebook ad is tried first and the AdMob view only after it; with
                // neither, the holder keeps the visibility set in its layout.
                if (MainActivity.fbNativeAd != null && MainActivity.fbNativeAd.isAdLoaded()) {
                    //add adFacebookView
                    if (MainActivity.nativeAdLayout != null) {
                        // A view can have only one parent, so the shared ad view is detached from
                        // the row that last held it before addView, which would otherwise throw
                        // IllegalStateException.
                        ViewGroup parent1 = (ViewGroup) MainActivity.nativeAdLayout.getParent();

                        if (parent1 != null)
                            parent1.removeView(MainActivity.nativeAdLayout);

                        adsViewHolder.addView(MainActivity.nativeAdLayout);
                        adsViewHolder.setVisibility(View.VISIBLE);
                    } else {
                        adsViewHolder.setVisibility(View.GONE);
                    }
                } else if (MainActivity.admobNativeAd != null) {
                    //add admobNativeAd
                    ViewGroup parent1 = (ViewGroup) MainActivity.admobNativeAd.getParent();

                    if (parent1 != null)
                        parent1.removeView(MainActivity.admobNativeAd);

                    adsViewHolder.addView(MainActivity.admobNativeAd);
                    adsViewHolder.setVisibility(View.VISIBLE);
                }
            } else {
                adsViewHolder.setVisibility(View.GONE);
            }

            return v;
        }

        // The convertView passed in is overwritten, so every song row is inflated anew.
        vi = inflater.inflate(R.layout.searchview_songrow, null);

        TextView songName = (TextView) vi
                .findViewById(R.id.songName); // song name

        Button btnSing = vi
                .findViewById(R.id.btnSing);


        ImageView thumb_image = (ImageView) vi
                .findViewById(R.id.listImage); // thumb image

        LinearLayout ln = vi.findViewById(R.id.lnSing);

        TextView countViewTv = vi
                .findViewById(R.id.counter); // counter

        if (positionSample < data.size()) {
            try {
                Song song = data.get(positionSample);

                // Setting all values in listview

                songName.setText(song.songName);

                // DiskCacheStrategy.ALL caches both the source image and the resized result on
                // disk.
                Glide.with(this.mContext).load(song.thumbnailUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(thumb_image);
                if (song.isFavorite) {
                    btnSing.setBackgroundResource(R.drawable.more_playlist_fill);
                } else {
                    btnSing.setBackgroundResource(R.drawable.more_playlist);
                }

                // parseDouble throws on a null or non-numeric viewCounter. The catch below then
                // logs it and leaves only the counter unset.
                countViewTv.setText(Utils.pretty(Double.parseDouble(song.viewCounter)) + " " + mContext.getString(R.string.common_number_recording));
            } catch (Exception e) {
                Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getView(positionSample=" + positionSample + ")", e);
            }
        } else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getView(positionSample=" + positionSample + ") data.size() = " + data.size());
        }
        vi.setOnClickListener(v12 -> {
            // The flag is read when the row is tapped, not when it is built.
            if (SharedPreferencesUtils.getSharedPreferencesUtils().getIsConnectSelvozaTV()) {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                // Called after setCancelable(false), this sets the dialog back to cancelable, so
                // both the back key and an outside touch close it.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(R.layout.dialog_song_selvoza);
                TextView tv = dialog.findViewById(R.id.tvPitchShift);
                Button btnDesc = dialog.findViewById(R.id.btnDesc);
                Button btnInsc = dialog.findViewById(R.id.btnInsc);
                btnDesc.setOnClickListener(v1 -> {
                    // Starting from -3, a press gives -4, which the check sets back to -3.
                    pitchShift -= 1;
                    if (pitchShift <= -3) {
                        pitchShift = -3;
                    }
                    tv.setText(pitchShift + "");
                });
                btnInsc.setOnClickListener(v1 -> {
                    pitchShift += 1;
                    if (pitchShift >= 3) {
                        pitchShift = 3;
                    }
                    tv.setText(pitchShift + "");
                });
                Button btnAdd = dialog.findViewById(R.id.btnAdd);
                btnAdd.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    // The shared pitchShift is sent as it stands and is not reset after the song
                    // is added or played.
                    MainActivity.zalrirexPlayer.addSongSelvozaTV(pitchShift, data.get(positionSample));
                });
                Button btnPlay = dialog.findViewById(R.id.btnPlay);
                btnPlay.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    MainActivity.zalrirexPlayer.playSongSelvozaTV(pitchShift, data.get(positionSample));
                });

                dialog.show();
            } else {
                Intent intent = new Intent(mContext, ChooseTypeRecordingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("song", data.get(positionSample));
                intent.putExtras(bundle);
                ((MainActivity) mContext).startActivityForResult(intent, 6);
            }
        });

        // The row area and the sing button open the same song dialog for this position.
        ln.setOnClickListener(v2 -> ((BaseActivity) mContext).showDialogSong(mContext, data.get(positionSample)));

        btnSing.setOnClickListener(v2 -> ((BaseActivity) mContext).showDialogSong(mContext, data.get(positionSample)));

        return vi;
    }


}
