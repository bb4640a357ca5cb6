/*
 * Fills a list view with favourite songs. setData swaps in the caller's list and redraws. getView
 * fills a reused row with the song name, the play counter and the thumbnail, then sets its click
 * handlers. The hosting activity is used three ways: as the context, to start the performance
 * choice for a result, and cast to BaseActivity to show the song menu.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.base.BaseActivity;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Song;

/**
 * Rows of the favourite songs, with the same row layout as the song search. Tapping a row opens the
 * performance choice for that song; the sing button opens the song menu.
 */
public class FavoriteSongsViewRowAdapter extends BaseAdapter {
    private FragmentActivity mContext;
    /**
     * Starts empty so the list can be shown before setData is called. A null passed to setData
     * would make getCount throw.
     */
    private ArrayList<Song> data = new ArrayList<>();

    public FavoriteSongsViewRowAdapter(FragmentActivity context) {
        mContext = context;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws.
     */
    public void setData(ArrayList<Song> songs) {
        data = songs;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.searchview_songrow, parent, false);
        }
        TextView songName = convertView.findViewById(R.id.songName);
        Button btnSing = convertView.findViewById(R.id.btnSing);
        ImageView listImage = convertView.findViewById(R.id.listImage);
        LinearLayout lnSing = convertView.findViewById(R.id.lnSing);
        TextView counter = convertView.findViewById(R.id.counter);

        // The handlers below are set on every call and capture this song, so a recycled row acts
        // on the song it now shows.
        final Song song = data.get(position);
        songName.setText(song.songName);
        // viewCounter is text and must parse as a number, or Double.parseDouble throws
        // NumberFormatException while the row is drawn. A null counter clears the text so a
        // recycled row shows no stale count.
        if (song.viewCounter != null) {
            counter.setText(Utils.pretty(Double.parseDouble(song.viewCounter)) + " " + mContext.getString(R.string.common_number_recording));
        } else {
            counter.setText("");
        }
        // DiskCacheStrategy.ALL keeps both the downloaded and the transformed thumbnail on disk.
        Glide.with(mContext).load(song.thumbnailUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(listImage);
        btnSing.setBackgroundResource(R.drawable.more_playlist_fill);

        // The result comes back to the hosting activity under request code 6.
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChooseTypeRecordingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("song", song);
            intent.putExtras(bundle);
            mContext.startActivityForResult(intent, 6);
        });
        // The hosting activity must be a BaseActivity, or these taps throw ClassCastException. The
        // sing area and its button open the same menu.
        lnSing.setOnClickListener(v -> ((BaseActivity) mContext).showDialogSong(mContext, song));
        btnSing.setOnClickListener(v -> ((BaseActivity) mContext).showDialogSong(mContext, song));
        return convertView;
    }
}
