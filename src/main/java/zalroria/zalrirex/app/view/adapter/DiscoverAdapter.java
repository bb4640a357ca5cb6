/*
 * Backs a RecyclerView news feed built around a list of recordings owned by the caller.
 * getItemCount adds two rows to the list, and getItemViewType maps each position to the spacer,
 * the load-more row, a suggested row or a plain row. onCreateViewHolder then inflates the matching
 * layout and onBindViewHolder fills it. The caller changes the list it passed in, then notifies
 * the adapter, and calls setIsLoadmore to switch the last row between the spinner and its end
 * state.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.MyRecordingCommentViewHolder;
import zalroria.zalrirex.app.view.MyRecordingViewHolder;
import zalroria.zalrirex.data.session.response.Recording;

/**
 * News feed rows: position 0 is the app bar spacer, then one row per recording, then a load-more
 * row last. A recording another user liked, commented on or shared also shows who suggested it.
 */
public class DiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder. Any code other than
     * header, load-more and suggest gets the plain recording row.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_SUGGEST = 2;
    private final int TYPE_LOADMORE = 3;
    /**
     * This is the constructor's list itself, held by reference, so the caller's changes show after
     * a notify.
     */
    private ArrayList<Recording> data;
    private Context mContext;
    /**
     * True hides the loading spinner, and the empty message shows when there is no recording.
     */
    boolean hideLoadmore;

    public DiscoverAdapter(Context context, ArrayList<Recording> data) {
        mContext = context;
        this.data = data;
    }

    /**
     * Only stores the flag. The load-more row shows the new state the next time it is bound, for
     * example after the caller notifies the adapter.
     */
    public void setIsLoadmore(boolean hideLoadmore) {
        this.hideLoadmore = hideLoadmore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_smoothappbar, parent, false);
            return new HeaderSmoothViewHolder(v);
        } else if (viewType == TYPE_LOADMORE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore_row, parent, false);
            ProgressViewHolder vh = new ProgressViewHolder(v);
            // The spinner GIF is loaded once per load-more holder, with no disk cache, when the
            // holder is created rather than on each bind.
            Glide.with(mContext).asGif().load(R.drawable.loadmore).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(vh.loadButton);
            return vh;
        } else if (viewType == TYPE_SUGGEST) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_suggest_row, parent, false);
            return new MyRecordingCommentViewHolder(mContext, v);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_row, parent, false);
        return new MyRecordingViewHolder(mContext, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER) {
            return;
        }
        if (viewType == TYPE_LOADMORE) {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            // When the spinner is hidden, the empty message shows only for an empty list, so a
            // feed that has reached its end shows just its recordings.
            if (hideLoadmore) {
                progressViewHolder.loadmoreViewHolder.setVisibility(View.GONE);
                progressViewHolder.emptyView.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                progressViewHolder.tvErrorText1.setText(R.string.msg_empty_no_recording);
            } else {
                progressViewHolder.loadmoreViewHolder.setVisibility(View.VISIBLE);
                progressViewHolder.emptyView.setVisibility(View.GONE);
            }
            return;
        }
        // The spacer comes first, so position 1 maps to data index 0.
        Recording recording = data.get(position - 1);
        if (viewType == TYPE_SUGGEST) {
            ((MyRecordingCommentViewHolder) holder).setProperties(recording);
        } else {
            ((MyRecordingViewHolder) holder).setProperties(recording);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order for a reason. With an empty list getItemCount is 2, so
        // position 1 matches the load-more test before data.get could be called with index 0.
        if (position == 0)
            return TYPE_HEADER;
        if (position == getItemCount() - 1)
            return TYPE_LOADMORE;
        // Example with 3 recordings: positions 1 to 3 read data indexes 0 to 2, and position 4 is
        // load-more. A recording whose suggestInfor is non-null gets the suggest row.
        if (data.get(position - 1).suggestInfor != null)
            return TYPE_SUGGEST;
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The spacer and the load-more row come on top of the recordings.
        return data.size() + 2;
    }

    class HeaderSmoothViewHolder extends RecyclerView.ViewHolder {
        public HeaderSmoothViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        ImageView loadButton;
        public RelativeLayout loadmoreViewHolder, emptyView;
        TextView tvErrorText1;

        public ProgressViewHolder(View v) {
            super(v);
            loadButton = v.findViewById(R.id.gifLoadmore);
            loadmoreViewHolder = v.findViewById(R.id.rlLoadmore);
            emptyView = v.findViewById(R.id.emptyView);
            tvErrorText1 = v.findViewById(R.id.tvErrorText1);
        }
    }
}
