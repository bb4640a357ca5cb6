/*
 * Feeds a RecyclerView with one row per recording plus one extra load-more row at the end.
 * getItemCount adds one to the list size, and both getItemViewType and onBindViewHolder treat the
 * last position as that extra row, so the view type and the binding always agree. Recording rows
 * are inflated and filled through MyRecordingViewHolder. The load-more row shows an animated GIF
 * whose visibility follows the flag set through setIsLoadmore.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.MyRecordingViewHolder;
import zalroria.zalrirex.data.session.response.Recording;

public class GetMyAsk4DuetRecordingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Recording> data;
    private Context mContext;
    /**
     * When true, the load-more row stays in the list but is hidden. Only setIsLoadmore writes this
     * field.
     */
    boolean hideLoadmore;
    private final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    private final int TYPE_ITEM = 1;
    private final int TYPE_LOADMORE = 2;

    public GetMyAsk4DuetRecordingsAdapter(Context mContext, ArrayList<Recording> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_LOADMORE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore_row, parent, false);
            holder = new ProgressViewHolder(v);
            // The GIF is loaded once, when the holder is created rather than on each bind, and
            // Glide's disk cache is skipped for it.
            Glide.with(mContext).asGif().load(R.drawable.loadmore).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(((ProgressViewHolder) holder).gifLoadmore);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_row, parent, false);
            holder = new MyRecordingViewHolder(parent.getContext(), v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (isPositionLoadmore(position)) {
            // Visibility is set in both branches because the same holder may be bound again after
            // the flag has changed.
            if (hideLoadmore) {
                ((ProgressViewHolder) holder).rlLoadmore.setVisibility(View.GONE);
            } else {
                ((ProgressViewHolder) holder).rlLoadmore.setVisibility(View.VISIBLE);
            }
            return;
        }

        // Only positions before the last one reach this line, and they run from 0 to
        // data.size()-1. For example, with 3 recordings, positions 0 to 2 are bound here and
        // position 3 is the load-more row.
        final Recording recording = data.get(position);
        MyRecordingViewHolder vh = (MyRecordingViewHolder) holder;
        vh.setProperties(recording);
        vh.setForDiscover(recording);
    }

    private boolean isPositionLoadmore(int position) {
        // With an empty list, getItemCount is 1, so position 0 is the load-more row and no
        // recording is ever bound.
        return position == (getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is the load-more indicator
        if (isPositionLoadmore(position)) {
            return TYPE_LOADMORE;
        } else return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlLoadmore)
        public RelativeLayout rlLoadmore;
        @BindView(R.id.gifLoadmore)
        ImageView gifLoadmore;

        public ProgressViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Passing true hides the indicator and passing false shows it. notifyDataSetChanged rebinds
     * every row, which is how the load-more row picks up the new value.
     */
    public void setIsLoadmore(boolean isLoadmore) {
        this.hideLoadmore = isLoadmore;
        notifyDataSetChanged();
    }
}
