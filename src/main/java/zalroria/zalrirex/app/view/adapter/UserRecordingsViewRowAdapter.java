/*
 * Feeds a RecyclerView with a user's recordings, with three fixed header rows at the top and one
 * load-more row at the bottom. getItemCount adds four to the recording count, and getItemViewType
 * picks a type from the position checks. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it, shifting item positions back by three to index the list. The
 * hideLoadmore flag, set from outside, decides at bind time whether the bottom row shows a spinner
 * or the empty-state area, so it only takes effect once that row is bound again.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import zalroria.zalrirex.app.view.getaskduet.GetAsk4DuetRecordingsActivity;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.data.session.response.User;

public class UserRecordingsViewRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list itself, not a copy, so later changes
     * the caller makes to that list are what the row count and binding read.
     */
    private ArrayList<Recording> data = new ArrayList<>();

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; any unmatched
     * code, including TYPE_ITEM, falls through to the recording row layout.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_LOADMORE = 2;
    private final int TYPE_HEADER_WF = 5;
       private final int TYPE_HEADER_S = 6;

    Context mContext;

    /**
     * When true, the bottom row hides its spinner and may show the empty view instead; it starts
     * as false, so a new adapter shows the spinner.
     */
    boolean hideLoadmore;

    User user;
    public UserRecordingsViewRowAdapter(Context context, ArrayList<Recording> data, User user){
        this.data = data;
        mContext = context;
        this.user = user;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the view type decides the layout; of the header holders, only the waiting-feat one
        // keeps a view, the ask-duet area.
        if( viewType == TYPE_HEADER){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_smoothappbar, parent, false);
            return new HeaderSmoothViewHolder(v);
        } else if(viewType == TYPE_HEADER_WF){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_waitingfeat, parent, false);
            return new HeaderWFViewHolder(v);
        } else if(viewType == TYPE_HEADER_S){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_myrecording, parent, false);
            return new HeaderSViewHolder(v);
        } else if(viewType == TYPE_LOADMORE){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore_row, parent, false);
            ProgressViewHolder vh = new ProgressViewHolder(v);
            // The animated loading drawable is loaded once for each created load-more holder, with
            // the disk cache turned off.
            Glide.with(mContext).asGif().load(R.drawable.loadmore).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(vh.loadButton);
            return vh;
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_row, parent, false);
        return new MyRecordingViewHolder(parent.getContext(), v);
    }

    /**
     * The load-more row is always the last position; with 2 recordings the count is 6, so it sits
     * at position 5.
     */
    private boolean isPositionLoadmore(int position) {
        return position == getItemCount() - 1;
    }

    public void setIsLoadmore(boolean hideLoadmore){
        this.hideLoadmore = hideLoadmore;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Position checks run in the same order as in getItemViewType, so each branch's cast
        // matches the holder created for that position.
        if (isPositionHeader(position)) {

        } else if (isPositionHeaderWaitingFeat(position)) {
            HeaderWFViewHolder headerWaitingFeatViewHolder = (HeaderWFViewHolder)holder;
            // The listener is set again on every bind; it passes the adapter's user as a
            // serializable "user" extra to the ask-duet recordings screen.
            headerWaitingFeatViewHolder.rlAskDuet.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, GetAsk4DuetRecordingsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", user);
                intent.putExtras(bundle);

                mContext.startActivity(intent);
            });
        } else if(isPositionHeaderS(position)){
        }
        else if (isPositionLoadmore(position)){
            // Once loading is over, the empty view appears only when there are no recordings at
            // all; the message text is set in both cases.
            if(hideLoadmore){
                ProgressViewHolder progressViewHolder = (ProgressViewHolder)holder;
                progressViewHolder.loadmoreViewHolder.setVisibility(View.GONE);
                if (data.size() == 0) {
                    progressViewHolder.emptyView.setVisibility(View.VISIBLE);
                }
                else {
                    progressViewHolder.emptyView.setVisibility(View.GONE);
                }
                progressViewHolder.tvErrorText1.setText(R.string.msg_empty_no_recording);
            } else {
                ProgressViewHolder progressViewHolder = (ProgressViewHolder)holder;
                progressViewHolder.loadmoreViewHolder.setVisibility(View.VISIBLE);
                progressViewHolder.emptyView.setVisibility(View.GONE);
            }
        }
        else {
            // Items start after the three headers, so position 3 maps to index 0; with 5
            // recordings, positions 3 to 7 map to indices 0 to 4, and position 8 is load-more.
            Recording discoverPlayItem = data.get(position-3);
            MyRecordingViewHolder myRecordingViewHolder = (MyRecordingViewHolder)holder;
            myRecordingViewHolder.setProperties(discoverPlayItem);
            myRecordingViewHolder.setDisableAvatar();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;
        if (isPositionHeaderWaitingFeat(position))
            return TYPE_HEADER_WF;
        if (isPositionHeaderS(position))
            return TYPE_HEADER_S;
        if (isPositionLoadmore(position))
            return TYPE_LOADMORE;
        return TYPE_ITEM;
    }


    @Override
    public int getItemCount() {
        // Three header rows plus one load-more row around the recordings.
        return data.size()+4;
    }

    public boolean isPositionHeader(int position) {
        return position == 0;
    }

    public boolean isPositionHeaderS(int position) {
        return position == 2;
    }

    public boolean isPositionHeaderWaitingFeat(int position) {
        return position == 1;
    }

    class HeaderSmoothViewHolder extends RecyclerView.ViewHolder {

        public HeaderSmoothViewHolder(View itemView) {
            super(itemView);
        }
    }

    class HeaderWFViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlAskDuet;

        public HeaderWFViewHolder(View itemView) {
            super(itemView);
            this.rlAskDuet = itemView.findViewById(R.id.rlAskDuet);
        }
    }

    class HeaderSViewHolder extends RecyclerView.ViewHolder {

        public HeaderSViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds both the spinner area and the empty-state area of the bottom row; onBindViewHolder
     * shows one and hides the other.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        ImageView loadButton;
        public RelativeLayout loadmoreViewHolder;
        TextView tvErrorText1;
        public RelativeLayout emptyView;
        TextView tvErrorText2;

        public ProgressViewHolder(View loadButton) {
            super(loadButton);
            this.loadButton = loadButton.findViewById(R.id.gifLoadmore);
            loadmoreViewHolder = loadButton.findViewById(R.id.rlLoadmore);
            emptyView = loadButton.findViewById(R.id.emptyView);
            tvErrorText1 = loadButton.findViewById(R.id.tvErrorText1);
            tvErrorText2 = loadButton.findViewById(R.id.tvErrorText2);
        }
    }
}
