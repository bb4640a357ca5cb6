/*
 * Builds rows for a playlist ListView, mixing song rows with native ad slots at fixed positions.
 * getView inflates a fresh row on each call and picks the ad layout when isPositionAds is true. Ad
 * rows borrow the ad views held in MainActivity's static fields, while song rows show name,
 * singer, view count and thumbnail. Tapping a song row removes the song from the stored playlist,
 * resets its status, and updates the player and the static song lists of TopSongFragment and
 * PlaylistFragment. The sing button and its container open the song dialog through BaseActivity.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.crashlytics.android.Crashlytics;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.PlaylistFragment;
import zalroria.zalrirex.app.view.main.song.topsong.TopSongFragment;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.db.ZalrirexContentProvider;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class PlayListViewRowAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private ArrayList<Song> data;
    int pitchShift = 0;
    private Context mContext;

    public PlayListViewRowAdapter(Context context, ArrayList<Song> songs) {
        this.mContext = context;
        this.data = songs;
        this.inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return data.size();

    }

    @Override
    public Object getItem(int position) {
        if (position < data.size()) {
            return data.get(position);
        } else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample=" + position + ") data.size() = " + data.size());
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        if (position < data.size()) {
            return position;
        } else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample=" + position + ") data.size() = " + data.size());
            return 0;
        }
    }

    /**
     * True only for odd multiples of 5, that is 5, 15, 25 and so on. Positions 10 and 20 fail the
     * odd test, and 0 fails too, since 0 % 2 is 0.
     */
    public boolean isPositionAds(int position) {
        return (position % 5 == 0 && position % 2 != 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        // An ad position shows the ad layout instead of data.get(position), so the song at that
        // index is not drawn.
        if (isPositionAds(position)) {
            rowView = inflater.inflate(R.layout.nativeads_row, null);
            final LinearLayout adsViewHolder = (LinearLayout) rowView.findViewById(R.id.adsViewHolder);
            // While the reviewing flag is set, the ad slot is hidden before any ad view is
            // touched.
            if (SharedPreferencesUtils.getSharedPreferencesUtils().getIsReviewing()) {
                adsViewHolder.setVisibility(View.GONE);
                return rowView;
            }
            if (!Utils.isVipUser()) {
                // The Facebook ad layout is used when its ad has loaded; otherwise the AdMob view,
                // if present, takes the slot. If neither exists, the slot keeps the visibility set
                // in its layout.
                if (MainActivity.fbNativeAd == null || !MainActivity.fbNativeAd.isAdLoaded()) {
                    if (MainActivity.admobNativeAd != null) {
                        // A view can have only one parent, and addView throws if it already has
                        // one, so the shared ad view is detached from whichever row held it
                        // before.
                        ViewGroup mTopLevelLayout = (ViewGroup) MainActivity.admobNativeAd.getParent();
                        if (mTopLevelLayout != null) {
                            mTopLevelLayout.removeView(MainActivity.admobNativeAd);
                        }

                        adsViewHolder.addView(MainActivity.admobNativeAd);
                        adsViewHolder.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (MainActivity.nativeAdLayout != null) {
                        ViewGroup mTopLevelLayout = (ViewGroup) MainActivity.nativeAdLayout.getParent();
                        if (mTopLevelLayout != null) {
                            mTopLevelLayout.removeView(MainActivity.nativeAdLayout);
                        }

                        adsViewHolder.addView(MainActivity.nativeAdLayout);
                        adsViewHolder.setVisibility(View.VISIBLE);
                    } else {
                        adsViewHolder.setVisibility(View.GONE);
                    }
                }
            } else {
                adsViewHolder.setVisibility(View.GONE);
            }
            return rowView;
        } else {
            // convertView is not reused, so each call inflates a new row and sets its listeners
            // again.
            rowView = inflater.inflate(R.layout.playlist_songrow, null);
            TextView tvName = (TextView) rowView.findViewById(R.id.songName);
            TextView tvSinger = (TextView) rowView.findViewById(R.id.singerName);
            Button btnSong = (Button) rowView.findViewById(R.id.btnSing);
            ImageView imgSong = (ImageView) rowView.findViewById(R.id.listImage);
            LinearLayout lnPlaySong = (LinearLayout) rowView.findViewById(R.id.lnSing);
            TextView tvCounter = (TextView) rowView.findViewById(R.id.counter);
            if (position < data.size()) {
                Song item = data.get(position);
                tvName.setText(item.songName);
                tvSinger.setText(item.singerName);
                // viewCounter must parse as a number, because parseDouble throws on null or
                // non-numeric text.
                tvCounter.setText(Utils.pretty(Double.parseDouble(item.viewCounter)));
                Glide.with(mContext)
                        .load(item.thumbnailUrl)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imgSong);

            } else {
                Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getView(positionSample=" + position + ") data.size() = " + data.size());
            }
            // The handler reads data.get(position) when tapped, not when bound, so it acts on
            // whatever song sits at that index at that moment.
            rowView.setOnClickListener(v -> {
                MainActivity.isPlayYoutube = false;
                try {
                    String where = "videoId=?";
                    // A failed delete is only logged, so the in-memory updates below still run.
                    mContext.getContentResolver().delete(ZalrirexContentProvider.SONGS_CONTENT_URI, where, new String[]{data.get(position).videoId});
                } catch (Exception ex) {
                    Crashlytics.logException(ex);
                    ex.printStackTrace();
                }
                data.get(position).status = 0;
                MainActivity.zalrirexPlayer.updateStatus(data.get(position), false);
                // Every entry in the top song list with the same videoId also gets status 0, which
                // keeps both lists in step.
                for (int i = 0; i < TopSongFragment.songList.size(); i++) {
                    if (TopSongFragment.songList.get(i) != null && TopSongFragment.songList.get(i).videoId.equals(data.get(position).videoId)) {
                        TopSongFragment.songList.get(i).status = 0;
                    }
                }
                // isHavePlaylist is taken from the list size before the removal below, and cleared
                // after it when the removal leaves the list empty.
                if (PlaylistFragment.songList.size() == 0)
                    PlaylistFragment.isHavePlaylist = false;
                else PlaylistFragment.isHavePlaylist = true;
                MainActivity.zalrirexPlayer.setBottomFragment();
                MainActivity.zalrirexPlayer.showPanel(data.get(position));
                // Only the first entry with a matching videoId is removed.
                for (int i = 0; i < PlaylistFragment.songList.size(); i++) {
                    if (PlaylistFragment.songList.get(i) != null
                            && PlaylistFragment.songList.get(i).videoId.equals(data.get(position).videoId)) {
                        PlaylistFragment.songList.remove(i);
                        break;
                    }
                }
                // When the removal empties the playlist, the bottom fragment is refreshed a second
                // time to match.
                if (PlaylistFragment.songList.size() == 0) {
                    PlaylistFragment.isHavePlaylist = false;
                    MainActivity.zalrirexPlayer.setBottomFragment();
                }

            });
            // Both the container and the button open the same song dialog, and the cast requires
            // mContext to be a BaseActivity.
            lnPlaySong.setOnClickListener(view -> {
                ((BaseActivity) mContext).showDialogSong(mContext, data.get(position));
            });
            btnSong.setOnClickListener(view -> {
                ((BaseActivity) mContext).showDialogSong(mContext, data.get(position));
            });
            return rowView;
        }


    }


}
