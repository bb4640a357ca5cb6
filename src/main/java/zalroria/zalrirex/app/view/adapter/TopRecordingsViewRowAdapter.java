/*
 * Shows top recordings in a RecyclerView with one extra footer row after all the recordings. The
 * footer always sits at the last position. It shows an animated loading indicator, or, after
 * setIsLoadmore(true), hides the indicator and shows an empty-state message when there are no
 * recordings. Recording rows are bound through MyRecordingViewHolder, which also receives the row
 * position for top-list display. The caller changes the footer state through setIsLoadmore and
 * must notify the adapter for the change to show.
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

import zalroria.zalrirex.app.view.MyRecordingViewHolder;
import zalroria.zalrirex.data.session.response.Recording;

public class TopRecordingsViewRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * When true, the footer's loading indicator is hidden; setIsLoadmore stores its argument here
     * as it is.
     */
    boolean hideLoadmore;
    /**
     * Only needs to differ from TYPE_LOADMORE, since getItemViewType returns one or the other.
     */
    private final int ITEM_VIEW_TYPE_ONLINE = 3;
    private final int TYPE_LOADMORE = 4;
    private ArrayList<Recording> data = new ArrayList<>();
    private static LayoutInflater inflater = null;

    public TopRecordingsViewRowAdapter(Context context, ArrayList<Recording> pData) {
        super();
        // Keeps the caller's list reference, so items the caller adds appear after a notify call.
        data = pData;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        // The loading GIF is set up once, when the footer holder is created, and is not cached on
        // disk.
        if (viewType == TYPE_LOADMORE) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore_row, parent, false);
            viewHolder = new ProgressViewHolder(layoutView);
            ProgressViewHolder loadmore = (ProgressViewHolder) viewHolder;
            Glide.with(parent.getContext())
                    .asGif()
                    .load(R.drawable.loadmore)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(loadmore.loadButton);
        } else {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_row, parent, false);
            viewHolder = new MyRecordingViewHolder(parent.getContext(), layoutView);
        }

        return viewHolder;
    }

    //return position that need load more
    private boolean isPositionLoadmore(int position) {
        // With 5 recordings getItemCount is 6, so only position 5 is the footer.
        return position == getItemCount() - 1;
    }

    public void setIsLoadmore(boolean isLoadmore) {
        hideLoadmore = isLoadmore;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both branches set the footer state in full because footer holders can be reused.
        if (isPositionLoadmore(position)) {
            if (hideLoadmore) {
                ProgressViewHolder loadmore = (ProgressViewHolder) holder;
                loadmore.loadmoreViewHolder.setVisibility(View.GONE);
                // The empty view appears only when loading has ended and the list holds no
                // recordings; with any recordings the footer collapses entirely.
                if (data.size() == 0) {
                    loadmore.emptyView.setVisibility(View.VISIBLE);
                } else {
                    loadmore.emptyView.setVisibility(View.GONE);
                }
                // The empty-state texts are set on every bind of a finished footer, even when the
                // empty view stays hidden.
                loadmore.tvErrorText1.setText(R.string.msg_empty_no_recording);
                loadmore.tvErrorText2.setText(R.string.msg_empty_des_myrecording);
            } else {
                ProgressViewHolder loadmore = (ProgressViewHolder) holder;
                loadmore.loadmoreViewHolder.setVisibility(View.VISIBLE);
                loadmore.emptyView.setVisibility(View.GONE);
            }
        } else {
            // The footer comes after the data, so for every non-footer row the adapter position
            // equals the list index.
            Recording recording = data.get(position);
            MyRecordingViewHolder viewHolder = (MyRecordingViewHolder) holder;
            viewHolder.setProperties(recording);
            viewHolder.setForTopRecording(recording,position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionLoadmore(position)) {
            return TYPE_LOADMORE;
        } else {
            return ITEM_VIEW_TYPE_ONLINE;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still gives a count of 1, which is the footer alone.
        return data.size() + 1;
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        ImageView loadButton;
        public RelativeLayout loadmoreViewHolder;
        public RelativeLayout emptyView;
        TextView tvErrorText1;
        TextView tvErrorText2;

        public ProgressViewHolder(View view) {
            super(view);
            loadButton = view.findViewById(R.id.gifLoadmore);
            loadmoreViewHolder = view.findViewById(R.id.rlLoadmore);
            emptyView = view.findViewById(R.id.emptyView);
            tvErrorText1 = view.findViewById(R.id.tvErrorText1);
            tvErrorText2 = view.findViewById(R.id.tvErrorText2);
        }
    }
}
