/*
 * Lists recordings of a song in a BaseAdapter so the user can pick one to duet with. setData swaps
 * in a new list and refreshes. getView fills a row with the owner's frame, avatar, name and duet
 * count. The view fields belong to the adapter itself and are rebound to the current row on each
 * getView call, so they only mean something inside that call. Tapping Sing hands the serialized
 * recording to AskDuetActivity and closes the host screen; tapping the row opens the player.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.zalrirex.stream.GsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.askduet.AskDuetActivity;
import zalroria.zalrirex.app.view.choosetype.ChooseTypeRecordingActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.utils.ResUtils;

public class Ask4DuetRecordingsOfSongAdapter extends BaseAdapter {
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.frameAvatar)
    ImageView frameAvatar;
    @BindView(R.id.btnSing)
    Button btnSing;
    /**
     * This id comes from the Facebook library's R class, so the row layout must use that same id.
     */
    @BindView(com.facebook.R.id.message)
    TextView message;
    @BindView(R.id.distance)
    public TextView distance;
    /**
     * Starts empty, so getCount returns zero before setData is called.
     */
    private ArrayList<Recording> data = new ArrayList<>();

    private Context mContext;
    /**
     * The inflater belongs to this instance and uses its context.
     */
    private LayoutInflater inflater = null;

    public Ask4DuetRecordingsOfSongAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The given list replaces the old one by reference. It must not be null, because getCount
     * calls size on it.
     */
    public void setData(ArrayList<Recording> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end return null instead of throwing, and getItemId below returns 0
        // for them.
        if (position < data.size()) {
            return data.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        if (position < data.size()) {
            return position;
        }

        return 0;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        final Recording recording = data.get(position);
        // A recycled row is reused when one is passed in; otherwise a new one is inflated with no
        // parent.
        if (row == null) {
            row = inflater.inflate(R.layout.ask4_duet_recordings_row, null);
        }
        // Points the adapter's view fields at this row's children. Every write below goes through
        // them.
        ButterKnife.bind(this, row);

        if (recording.owner != null && recording.owner.frameUrl != null) {
            frameAvatar.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(recording.owner.frameUrl).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(frameAvatar);
        } else {
            frameAvatar.setVisibility(View.GONE);
        }
        // The avatar falls back in this order: owner's profile image, then recording thumbnail,
        // then song thumbnail, then the placeholder itself. The third branch needs recording.song
        // to be non-null. Every choice is cropped to a circle.
        if (recording.owner != null && recording.owner.profileImageLink != null) {
            Glide.with(mContext).load(recording.owner.profileImageLink).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder_circle)).into(avatar);
        } else if (recording.thumbnailImageUrl != null) {
            Glide.with(mContext).load(recording.thumbnailImageUrl).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder_circle)).into(avatar);
        } else if (recording.song.thumbnailUrl != null) {
            Glide.with(mContext).load(recording.song.thumbnailUrl).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder_circle)).into(avatar);
        } else {
            Glide.with(mContext).load(R.drawable.placeholder_circle).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder_circle)).into(avatar);
        }
        // compareTo("") != 0 means the name is not empty. A missing or empty name shows the
        // to-be-updated text instead.
        if (recording.owner != null && recording.owner.name != null && recording.owner.name.compareTo("") != 0)
            message.setText(recording.owner.name);
        else
            message.setText(mContext.getString(R.string.common_tobeupdate));
        // featCounter fills the number-of-duets format string. When it is null, the zero-duet text
        // is shown instead.
        if (recording.featCounter != null)
            distance.setText(String.format(ResUtils.getString(mContext, R.string.askduet_number_duet), recording.featCounter));
        else
            distance.setText(ResUtils.getString(mContext, R.string.askduet_zero_duet));
        // The listener captures the final recording, not the position, so it stays tied to this
        // row's item even after the fields are rebound.
        btnSing.setOnClickListener(view -> {
            Intent activity = new Intent(mContext, AskDuetActivity.class);
            Bundle bundle = new Bundle();
            // The whole recording is sent as JSON under "recording" for AskDuetActivity to read.
            String recordingJson = GsonUtils.serialize(recording);
            bundle.putString("recording", recordingJson);
            activity.putExtras(bundle);
            // mContext must be a ChooseTypeRecordingActivity, because it is cast to one to finish
            // it after AskDuetActivity starts.
            mContext.startActivity(activity);
            ((ChooseTypeRecordingActivity) mContext).finish();
        });
        row.setOnClickListener(view -> Utils.showPlayer(mContext, recording));
        return row;
    }
}
