/*
 * Fills list rows with one recording each: owner name, avatar and frame images, and view, comment
 * and like counts, with a tap opening the player for that recording. The caller supplies the list
 * through setData. getView binds the row's views into this adapter's fields with ButterKnife, then
 * fills them from the recording at that position. Because those fields belong to the whole
 * adapter, they point at whichever row was bound last and only mean something inside getView right
 * after binding.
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

public class RecordingsOfSongAdapter extends BaseAdapter {
    /**
     * ButterKnife.bind in getView overwrites these fields on every call, so they never hold the
     * views of more than one row at a time.
     */
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.frameAvatar)
    ImageView frameAvatar;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.tvViewNo)
    TextView tvViewNo;
    @BindView(R.id.tvCommentNo)
    TextView tvCommentNo;
    @BindView(R.id.tvLikeNo)
    TextView tvLikeNo;

    /**
     * Per instance, taken from the context passed to the constructor.
     */
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Starts empty so getCount returns 0 before setData is called; setData then keeps the caller's
     * list itself rather than a copy.
     */
    private ArrayList<Recording> data = new ArrayList<>();

    public RecordingsOfSongAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<Recording> list) {
        data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Only the upper bound is checked: a position at or past the end logs an error and returns
        // null instead of throwing.
        if (position < data.size())
            return data.get(position);
        else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItem(positionSample=" + position + ") data.size() = " + data.size());
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; a position at or past the end logs an error and gives 0.
        if (position < data.size())
            return position;
        else {
            Log.e("UNKNOWN ERROR", "SearchViewRowAdapter.getItemId(positionSample=" + position + ") data.size() = " + data.size());
            return 0;
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.recording_of_song_row, null);
        }
        // Rebinding on every call, even for a recycled row, points the adapter's fields at this
        // row's views before they are filled.
        ButterKnife.bind(this, convertView);
        final Recording recording = data.get(position);

        // A recycled row may still show an earlier frame, so the frame is hidden when this
        // recording has none.
        if(recording.owner!=null && recording.owner.frameUrl!=null) {
            frameAvatar.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(recording.owner.frameUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(frameAvatar);
        }else{
            frameAvatar.setVisibility(View.GONE);
        }

        // The avatar falls back in order: owner profile image, then recording thumbnail, then song
        // thumbnail, then the placeholder drawable itself, each cropped to a circle.
        if(recording.owner!=null && recording.owner.profileImageLink!=null) {
            Glide.with(mContext).load(recording.owner.profileImageLink).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar);
        }
        else if(recording.thumbnailImageUrl!=null) {
            Glide.with(mContext).load(recording.thumbnailImageUrl).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar);
        }
        else if(recording.song.thumbnailUrl!=null) {
            Glide.with(mContext).load(recording.song.thumbnailUrl).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar);
        }else{
            Glide.with(mContext).load(R.drawable.placeholder_circle).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(avatar);
        }

        if (recording.owner!=null && recording.owner.name != null && recording.owner.name.compareTo("")!=0)
            message.setText(recording.owner.name);
        else
            message.setText(mContext.getString(R.string.common_tobeupdate));

        // Each count is shown as its decimal text; a null count clears the field so a recycled row
        // does not keep the previous recording's number.
        if(recording.viewCounter!=null)
            tvViewNo.setText(""+recording.viewCounter);
        else
            tvViewNo.setText("");

        if(recording.noComment!=null)
            tvCommentNo.setText(""+recording.noComment);
        else
            tvCommentNo.setText("");

        if(recording.noLike!=null)
            tvLikeNo.setText(""+recording.noLike);
        else
            tvLikeNo.setText("");

        // The listener is replaced on each bind and captures this position's recording, so a
        // recycled row opens the recording it currently shows.
        convertView.setOnClickListener(v ->{
            Utils.showPlayer(mContext, recording);
        });
        return convertView;
    }
}
