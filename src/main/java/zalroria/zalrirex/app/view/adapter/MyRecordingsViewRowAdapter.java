/*
 * Lays out a RecyclerView of the user's recordings as three fixed header rows, then one row per
 * recording, then a trailing load-more row, so getItemCount is the list size plus four.
 * getItemViewType and onBindViewHolder run the same position checks in the same order: headers at
 * positions 0, 1 and 2, load-more at the last position, and otherwise the recording at position
 * minus three. A change to the header layout has to be made in both methods and in getItemCount.
 * Recordings with status below 4 get a local-recording row and all others an online row. Once
 * setHideLoadmore(true) is called, the load-more row also serves as the empty-state view when
 * there are no recordings.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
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

import zalroria.zalrirex.app.view.LocalRecordingViewHolder;
import zalroria.zalrirex.app.view.MyRecordingViewHolder;
import zalroria.zalrirex.app.view.getmyaskduet.GetMyAsk4DuetRecordingsActivity;
import zalroria.zalrirex.data.session.response.Recording;

public class MyRecordingsViewRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes. onCreateViewHolder builds the online discover row for any code it does not
     * list, and ITEM_VIEW_TYPE_ONLINE is one of these.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final int ITEM_VIEW_TYPE_LOCAL = 2;
    private final int ITEM_VIEW_TYPE_ONLINE = 3;
    private final int TYPE_LOADMORE = 4;
    private final int TYPE_HEADER_WF = 5;
    private final int TYPE_HEADER_S = 6;
    /**
     * When true, the trailing row hides its spinner and may show the empty-state view; see
     * onBindViewHolder.
     */
    boolean hideLoadmore;
    boolean expandCollapse;
    private ExpandCollapseListener expandCollapseListener;
    /**
     * The constructor replaces this empty list with the caller's list and keeps it by reference.
     */
    private ArrayList<Recording> data = new ArrayList<Recording>();
    private static LayoutInflater inflater = null;
    Context context;

    public MyRecordingsViewRowAdapter(Context context, ArrayList<Recording> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View itemView;
        // Each case must build the holder class that onBindViewHolder later casts to for the same
        // position.
        switch (viewType) {
            case TYPE_HEADER:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_smoothappbar, parent, false);
                viewHolder = new HeaderSmoothViewHolder(itemView);

                break;
            case TYPE_HEADER_WF:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_waitingfeat, parent, false);
                viewHolder = new HeaderWFViewHolder(itemView);
                break;
            case TYPE_HEADER_S:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_myrecording, parent, false);
                viewHolder = new HeaderSViewHolder(itemView);
                break;
            case TYPE_LOADMORE:
                itemView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.loadmore_row, parent, false);
                viewHolder = new ProgressViewHolder(itemView);
                // The GIF is loaded once per holder, not on each bind, and is never written to the
                // disk cache.
                Glide.with(parent.getContext()).asGif().load(R.drawable.loadmore).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(((ProgressViewHolder) viewHolder).loadButton);
                break;
            case ITEM_VIEW_TYPE_LOCAL:
                itemView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.myrecordings_row, parent, false);
                // Both recording holders take the parent's context along with the inflated row.
                viewHolder = new LocalRecordingViewHolder(parent.getContext(), itemView);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.discover_row, parent, false);
                viewHolder = new MyRecordingViewHolder(parent.getContext(), itemView);
                break;
        }
        return viewHolder;
    }

    /**
     * With 2 recordings getItemCount is 6, so position 5 is load-more; with none it is position 3,
     * right after the headers.
     */
    private boolean isPositionLoadmore(int position) {
        return position == getItemCount() - 1;
    }

    public void setHideLoadmore(boolean value) {
        hideLoadmore = value;
    }

    public void setExpandCollapseListener(ExpandCollapseListener expandCollapseListener) {
        this.expandCollapseListener = expandCollapseListener;
    }

    public interface ExpandCollapseListener {
        void onClick(boolean isExpandCollapse);
    }

    /**
     * Only stores the flag.
     */
    public void setExpandCollapse(boolean value) {
        expandCollapse = value;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The headers occupy positions 0 to 2, and load-more is at position 3 or later, so testing
        // the headers first never hides the load-more row.
        if (isPositionHeader(position)) {
            return;
        } else if (isPositionHeaderWaitingFeat(position)) {
            HeaderWFViewHolder recordingHolder = (HeaderWFViewHolder) holder;
            // The listener is set on each bind of the waiting-feat header; it opens the
            // ask-for-duet recordings screen from the adapter's context.
            recordingHolder.rlAskDuet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GetMyAsk4DuetRecordingsActivity.class);
                    context.startActivity(intent);
                }
            });
            return;
        } else if (isPositionHeaderS(position)) {
            return;
        }
        if (isPositionLoadmore(position)) {
            // With hideLoadmore set, the spinner is hidden and the empty view appears only when
            // there are no recordings; its two texts are filled in either case.
            if (hideLoadmore) {
                ((ProgressViewHolder) holder).loadmoreViewHolder
                        .setVisibility(View.GONE);
                if (data.size() > 0) {
                    ((ProgressViewHolder) holder).emptyView
                            .setVisibility(View.GONE);
                } else {
                    ((ProgressViewHolder) holder).emptyView
                            .setVisibility(View.VISIBLE);
                }
                ((ProgressViewHolder) holder).tvErrorText1
                        .setText(R.string.msg_empty_no_recording);
                ((ProgressViewHolder) holder).tvErrorText2
                        .setText(R.string.msg_empty_des_myrecording);
            } else {
                ((ProgressViewHolder) holder).loadmoreViewHolder
                        .setVisibility(View.VISIBLE);
                ((ProgressViewHolder) holder).emptyView
                        .setVisibility(View.GONE);
            }
            return;
        } else if (isPositionHeaderWaitingFeat(position)) {
            return;
        }

        // Recordings start after the three header rows
        int headerCount = 3;
        // Example: position 3 maps to data index 0 and position 4 to index 1.
        final Recording recording = data.get(position - headerCount);
        // The same status-below-4 test in getItemViewType picks the holder class, so the cast here
        // matches what onCreateViewHolder built. Statuses 0 to 3 are local and 4 and up are
        // online.
        if (recording.status < 4) {
            LocalRecordingViewHolder recordingHolder = (LocalRecordingViewHolder) holder;

            recordingHolder.setProperties(recording);
        } else {
            MyRecordingViewHolder recordingHolder = (MyRecordingViewHolder) holder;
            // Online rows are switched to the owner mode and then given the recording's properties
            // and a more button built from it.
            recordingHolder.setOwnerType();
            recordingHolder.setProperties(recording);
            recordingHolder.showMoreButton(recording);
        }
    }

    /**
     * Position 0 is the app-bar header row.
     */
    public boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Position 2 is the recordings header row.
     */
    public boolean isPositionHeaderS(int position) {
        return position == 2;
    }
    /**
     * Position 1 is the waiting-feat header with the ask-for-duet entry.
     */
    public boolean isPositionHeaderWaitingFeat(int position) {
        return position == 1;
    }

    @Override
    public int getItemViewType(int position) {

        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        } else if (isPositionHeaderWaitingFeat(position)) {
            return TYPE_HEADER_WF;
        } else if (isPositionHeaderS(position)) {
            return TYPE_HEADER_S;
        }

        if (isPositionLoadmore(position)) {
            return TYPE_LOADMORE;
        }
        int headerCount = 3;
        // This uses the same offset as onBindViewHolder, so the view type always matches the
        // recording's status there.
        final Recording recording = data.get(position - headerCount);
        if (recording.status < 4) {
            return ITEM_VIEW_TYPE_LOCAL;
        } else {
            return ITEM_VIEW_TYPE_ONLINE;
        }
    }

    @Override
    public int getItemCount() {
        // Three header rows plus the load-more row; even an empty list yields four rows.
        return data.size() + 4;
    }

    /**
     * Holds the ask-for-duet area that onBindViewHolder wires to open the duet-request screen.
     */
    class HeaderWFViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlAskDuet;

        public HeaderWFViewHolder(View itemView) {
            super(itemView);
            rlAskDuet = (RelativeLayout) itemView.findViewById(R.id.rlAskDuet);
        }
    }

    class HeaderSmoothViewHolder extends RecyclerView.ViewHolder {

        public HeaderSmoothViewHolder(View itemView) {
            super(itemView);
        }
    }

    class HeaderSViewHolder extends RecyclerView.ViewHolder {

        public HeaderSViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * This holder is used both as the load-more spinner and, when hideLoadmore is set and there
     * are no recordings, as the empty-state message.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        ImageView loadButton;
        public RelativeLayout loadmoreViewHolder, emptyView;
        TextView tvErrorText1, tvErrorText2;

        public ProgressViewHolder(View v) {
            super(v);
            loadButton = (ImageView) v.findViewById(R.id.gifLoadmore);
            loadmoreViewHolder = (RelativeLayout) v.findViewById(R.id.rlLoadmore);
            emptyView = (RelativeLayout) v.findViewById(R.id.emptyView);
            tvErrorText1 = (TextView) v.findViewById(R.id.tvErrorText1);
            tvErrorText2 = (TextView) v.findViewById(R.id.tvErrorText2);
        }
    }


}
