/*
 * Supplies list-view rows from a list of recordings. Each row shows the owner's avatar and an
 * optional frame, the owner's name, and the view, comment and like counts, and tapping it opens
 * the player. The bound view fields live on the adapter itself, so getView binds them to the
 * current row's view before filling them. Afterwards they still point at the views of the last row
 * built. setData replaces the list and asks the list view to redraw.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.util.Log;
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

import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;

public class GetNewDuetAdapter extends BaseAdapter {
    /**
     * Set by the constructor from this adapter's own context.
     */
    private LayoutInflater inflater = null;
    /**
     * Starts empty, so getCount returns 0 until setData is first called.
     */
    private ArrayList<Recording> data = new ArrayList<Recording>();
    private Context mContext;
    @BindView(com.facebook.R.id.message)
    TextView message;
    @BindView(R.id.tvViewNo)
    TextView tvViewNo;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.frameAvatar)
    ImageView frameAvatar;
    @BindView(R.id.tvCommentNo)
    TextView tvCommentNo;
    @BindView(R.id.tvLikeNo)
    TextView tvLikeNo;

    public GetNewDuetAdapter(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the caller's list by reference; later changes to that list show up here after the
     * next redraw.
     */
    public void setData(ArrayList<Recording> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();

    }

    @Override
    public Object getItem(int positionSample) {
        // A position at or past the end of the list is logged and returns null instead of
        // throwing. Negative positions are not checked here and go straight to the list.
        if (positionSample < data.size()) {
            return data.get(positionSample);
        } else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample=" + positionSample + ") data.size() = " + data.size());
            return null;
        }
    }

    @Override
    public long getItemId(int positionSample) {
        // The id is the position itself, so ids move when rows shift. A position past the end is
        // logged and gets 0.
        if (positionSample < data.size()) {
            return positionSample;
        } else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample=" + positionSample + ") data.size() = " + data.size());
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Recording recording = data.get(position);
        View vi = convertView;
        // A recycled convertView is reused as it is. The row layout is inflated, without a parent,
        // only when no view is passed in.
        if (vi == null)
            vi = inflater.inflate(R.layout.recording_of_song_row, null);

        // Binding on every call points the adapter's view fields at this row's views. Without it,
        // the fields would still refer to an earlier row and that row would be filled instead.
        ButterKnife.bind(this, vi);

        // The frame is hidden when the owner has none, so a recycled row does not keep showing a
        // previous owner's frame.
        if (recording.owner.frameUrl != null) {
            frameAvatar.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(recording.owner.frameUrl)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(frameAvatar);
        } else {
            frameAvatar.setVisibility(View.GONE);
        }

        // The avatar source falls back in this order: the owner's profile image, then the
        // recording's thumbnail, then the song's thumbnail, and finally the placeholder drawable
        // itself. Each is cropped to a circle.
        if (recording.owner.profileImageLink != null) {
            Glide.with(mContext)
                    .load(recording.owner.profileImageLink)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder_circle))
                    .into(avatar);
        } else if (recording.thumbnailImageUrl != null) {
            Glide.with(mContext)
                    .load(recording.thumbnailImageUrl)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder_circle))
                    .into(avatar);
        } else if (recording.song.thumbnailUrl != null) {
            Glide.with(mContext)
                    .load(recording.song.thumbnailUrl)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder_circle))
                    .into(avatar);
        } else {
            Glide.with(mContext)
                    .load(R.drawable.placeholder_circle)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder_circle))
                    .into(avatar);
        }

        message.setText(recording.owner.name);

        // A null counter clears the text the recycled row showed before.
        if (recording.viewCounter != null) {
            tvViewNo.setText(recording.viewCounter + "");
        } else {
            tvViewNo.setText("");
        }
        if (recording.noComment != null) {
            tvCommentNo.setText(recording.noComment + "");
        } else {
            tvCommentNo.setText("");
        }
        if (recording.noLike != null) {
            tvLikeNo.setText(recording.noLike + "");
        } else {
            tvLikeNo.setText("");
        }

        // A new listener is set on every bind. It captures the final local recording, so a
        // recycled row opens the recording it currently shows.
        vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showPlayer(mContext, recording);
            }
        });
        return vi;
    }
}
