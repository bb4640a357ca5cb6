/*
 * Feeds a RecyclerView with discover_row cards for recordings, followed by one load-more footer.
 * getItemCount adds one slot, isPositionLoadmore marks that last slot, and getItemViewType maps it
 * to TYPE_LOADMORE. onCreateViewHolder and onBindViewHolder branch on that type: the footer gets a
 * ProgressViewHolder with an animated image, and every other row gets a MyRecordingViewHolder
 * filled from its recording. setIsLoadmore decides whether the footer is shown.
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

public class GetAsk4DuetRecordingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * True hides the footer; the flag is read only when the footer is bound.
     */
    boolean hideLoadmore;
    private final int TYPE_ITEM = 1;
    private final int TYPE_LOADMORE = 2;
    private Context mContext;
    /**
     * The list passed in is read directly, so items added to it count once the RecyclerView is
     * notified.
     */
    private ArrayList<Recording> data;

    public GetAsk4DuetRecordingAdapter(Context context, ArrayList<Recording> items) {
        mContext = context;
        data = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_LOADMORE) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.loadmore_row, parent, false);
            ProgressViewHolder progressViewHolder = new ProgressViewHolder(itemView);
            // The animation is loaded once per created footer holder, and DiskCacheStrategy.NONE
            // keeps the bundled drawable out of the disk cache.
            Glide.with(mContext)
                    .load(R.drawable.loadmore)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(progressViewHolder.gifLoadmore);
            return progressViewHolder;
        }

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.discover_row, parent, false);
        return new MyRecordingViewHolder(parent.getContext(), itemView);
    }

    public void setIsLoadmore(boolean isHide) {
        // No notify is issued here, so the new state shows only when the footer is next bound.
        hideLoadmore = isHide;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isPositionLoadmore(position)) {
            if (hideLoadmore) {
                ((ProgressViewHolder) holder).rlLoadmore.setVisibility(View.GONE);
            } else
                ((ProgressViewHolder) holder).rlLoadmore.setVisibility(View.VISIBLE);
        } else {
            // Positions below the footer map straight onto data; with 3 recordings, positions 0 to
            // 2 are cards and 3 is the footer.
            Recording item = data.get(position);
            MyRecordingViewHolder vh = (MyRecordingViewHolder) holder;
            vh.setProperties(item);
            vh.setForDiscover(item);
        }
    }

    private boolean isPositionLoadmore(int position) {
        // With an empty list getItemCount is 1, so position 0 is the footer and no card is shown.
        return (position == getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionLoadmore(position)) {
            return TYPE_LOADMORE;
        }
        return TYPE_ITEM;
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

        public ProgressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
