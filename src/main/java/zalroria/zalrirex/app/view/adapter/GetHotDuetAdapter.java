/*
 * Shows recordings in a ListView as recording_of_song_row rows and hands a tapped recording to
 * Utils.showPlayer. setData swaps the list and redraws. getView binds six package-private fields
 * through ButterKnife for the current row, picks an avatar image from a chain of fallbacks, and
 * writes the owner name and the view, comment and like counts. The bound fields follow the last
 * row bound, so they hold meaning only inside getView.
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

public class GetHotDuetAdapter extends BaseAdapter {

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

    /**
     * Set by the constructor from this adapter's own context.
     */
    private LayoutInflater inflater = null;
    /**
     * Empty at start, so getCount is 0 before setData.
     */
    private ArrayList<Recording> data = new ArrayList<>();
    private Context mContext;

    public GetHotDuetAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<Recording> data) {
        // The caller's list is used directly, not a copy.
        this.data = data;
        notifyDataSetChanged();
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        // Out-of-range positions log and return null instead of throwing.
        if (position < data.size()) {
            return data.get(position);
        } else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample=" + position + ") data.size() = " + data.size());
            return null;
        }
    }

    public long getItemId(int position) {
        // Past the end, the id falls back to 0 after logging, so it can match position 0's id.
        if (position < data.size()) {
            return position;
        } else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample=" + position + ") data.size() = " + data.size());
            return 0;
        }
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // getView does no range check of its own, so position must be below getCount.
        final Recording recording = data.get(position);
        if (convertView == null) {
            // Recycled rows are bound as they are, so any convertView passed back must be a
            // recording_of_song_row.
            convertView = inflater.inflate(R.layout.recording_of_song_row, null);
        }
        // Must run before the fields are used, because it points all six at this row's children.
        ButterKnife.bind(this, convertView);
        // recording.owner must be non-null here and for the name below. Both branches set
        // visibility, so a recycled row drops a frame it showed before.
        if (recording.owner.frameUrl != null) {
            frameAvatar.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(recording.owner.frameUrl)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(frameAvatar);
        } else {
            frameAvatar.setVisibility(View.GONE);
        }
        // Avatar sources are tried in order: the owner's profile image, the recording thumbnail,
        // the song thumbnail, then the placeholder drawable itself. For example, an owner with no
        // profile link on a recording that has a thumbnail shows that thumbnail.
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
            // Loading the placeholder as the image keeps a recycled row from showing the previous
            // recording's avatar.
            Glide.with(mContext)
                    .load(R.drawable.placeholder_circle)
                    .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.placeholder_circle))
                    .into(avatar);
        }
        message.setText(recording.owner.name);
        // When a counter is null, its TextView is cleared.
        if (recording.viewCounter != null)
            tvViewNo.setText("" + recording.viewCounter);
        else
            tvViewNo.setText("");
        // Concatenating with "" turns each counter into text, so a count of 12 shows as "12".
        if (recording.noComment != null)
            tvCommentNo.setText("" + recording.noComment);
        else
            tvCommentNo.setText("");
        if (recording.noLike != null)
            tvLikeNo.setText("" + recording.noLike);
        else
            tvLikeNo.setText("");
        // The listener is reset on each bind, so a recycled row plays the recording it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clickedView) {
                Utils.showPlayer(mContext, recording);
            }
        });
        return convertView;
    }

}
