/*
 * Shows trending recordings in a RecyclerView made of a header, recording rows, native ad rows and
 * a trailing load-more footer. The count is data.size() + 1, with the header at position 0 and the
 * footer at the last position. isPositionAds picks the ad slots, and the same check order decides
 * both the view type and how a row is bound. Recording rows use the adapter position directly as
 * the list index, so recordings whose index falls on the header or an ad slot are not shown. Ad
 * rows move the shared ad view from MainActivity into the row, the same way TopUserAdapter does.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.RecordingViewHolder;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class TrendRecordingsViewRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view type values only need to be distinct; getItemViewType returns TYPE_ADS, TYPE_ITEM,
     * TYPE_LOADMORE or TYPE_HEADER.
     */
    private final int TYPE_ADS = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_LOADMORE = 2;
    private final int TYPE_HEADER = 3;
    private final int TYPE_SUGGEST = 4;
    /**
     * When true, the footer's loading area is hidden; setIsLoadmore stores its argument here as it
     * is.
     */
    boolean hideLoadmore;
    private ArrayList<Recording> data = new ArrayList<>();
    private Context mContext;

    /**
     * The list reference is kept, not copied; a null list makes the adapter show no rows at all.
     */
    public TrendRecordingsViewRowAdapter(Context context, ArrayList<Recording> recordings) {
        mContext = context;
        data = recordings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADS) {
            // The nativeads_row root must be a LinearLayout, because it is cast here and then used
            // directly as the ad container.
            LinearLayout adsViewHolder = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.nativeads_row, parent, false);
            return new TrendRecordingsViewRowAdapter.MyViewHolder(adsViewHolder);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.header_smoothappbar_trend, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_LOADMORE) {
            // The footer's animated GIF is loaded once per created holder and is not cached on
            // disk.
            View layoutView = LayoutInflater.from(mContext).inflate(R.layout.loadmore_gridrow, parent, false);
            TrendRecordingsViewRowAdapter.ProgressViewHolder viewHolder = new TrendRecordingsViewRowAdapter.ProgressViewHolder(layoutView);
            Glide.with(mContext)
                    .asGif()
                    .load(R.drawable.loadmore)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(viewHolder.loadButton);
            return viewHolder;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.toprecordings_row, parent, false);
            // Any type not matched above, in practice TYPE_ITEM, gets a recording row.
            return new RecordingViewHolder(mContext, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The footer is checked before the header. With an empty list the count is 1, so position
        // 0 is bound as the footer, not the header.
        if (isPositionLoadmore(position)) {
            if (hideLoadmore) {
                TrendRecordingsViewRowAdapter.ProgressViewHolder loadmore = (TrendRecordingsViewRowAdapter.ProgressViewHolder) viewHolder;
                loadmore.loadmoreViewHolder.setVisibility(View.GONE);
            } else {
                TrendRecordingsViewRowAdapter.ProgressViewHolder loadmore = (TrendRecordingsViewRowAdapter.ProgressViewHolder) viewHolder;
                loadmore.loadmoreViewHolder.setVisibility(View.VISIBLE);
            }
        } else if (isPositionHeader(position)) {
            // the header has nothing to bind
        } else if (isPositionAds(position)) {
            // Review mode hides the ad row before VIP status or ad state is checked.
            if (SharedPreferencesUtils.getSharedPreferencesUtils().getIsReviewing()) {
                MyViewHolder holder = (MyViewHolder) viewHolder;
                holder.adsViewHolder.setVisibility(View.GONE);
                return;
            }
            if (!Utils.isVipUser()) {
                // A loaded Facebook native ad is preferred over AdMob; if neither is available the
                // row is hidden.
                if (MainActivity.fbNativeAd != null && MainActivity.fbNativeAd.isAdLoaded()) {
                    if (MainActivity.nativeAdLayout != null) {
                        // A view can have only one parent, so the shared Facebook ad view is
                        // detached from its last row first. Otherwise addView throws an
                        // IllegalStateException.
                        ViewGroup parent = (ViewGroup) MainActivity.nativeAdLayout.getParent();
                        if (parent != null) {
                            parent.removeView(MainActivity.nativeAdLayout);
                        }
                        MyViewHolder holder = (MyViewHolder) viewHolder;
                        holder.adsViewHolder.addView(MainActivity.nativeAdLayout);
                        holder.adsViewHolder.setVisibility(View.VISIBLE);
                    } else {
                        MyViewHolder holder = (MyViewHolder) viewHolder;
                        holder.adsViewHolder.setVisibility(View.GONE);
                    }
                } else if (MainActivity.admobNativeAd != null) {
                    // The same detach-then-attach step applies to the AdMob view, which is used
                    // only when no loaded Facebook ad is available.
                    ViewGroup parent = (ViewGroup) MainActivity.admobNativeAd.getParent();
                    if (parent != null) {
                        parent.removeView(MainActivity.admobNativeAd);
                    }
                    MyViewHolder holder = (MyViewHolder) viewHolder;
                    holder.adsViewHolder.addView(MainActivity.admobNativeAd);
                    holder.adsViewHolder.setVisibility(View.VISIBLE);
                } else {
                    MyViewHolder holder = (MyViewHolder) viewHolder;
                    holder.adsViewHolder.setVisibility(View.GONE);
                }
            } else {
                // VIP users get the ad row collapsed rather than removed, so positions and indices
                // do not shift.
                MyViewHolder holder = (MyViewHolder) viewHolder;
                holder.adsViewHolder.setVisibility(View.GONE);
            }
        } else {
            // Position 3, for example, binds data.get(3); data.get(0) is never bound because
            // position 0 is always the header or the footer.
            Recording recording = data.get(position);
            RecordingViewHolder holder = (RecordingViewHolder) viewHolder;
            holder.setProperties(recording);
        }
    }

    public void setIsLoadmore(boolean isLoadmore) {
        hideLoadmore = isLoadmore;
    }

    @Override
    public int getItemCount() {
        // The +1 adds the footer; the header reuses index 0, so it adds no extra row.
        if (data != null)
            return data.size() + 1;
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The check order matches onBindViewHolder. With one recording the count is 2, so position
        // 0 is the header and position 1 is the footer.
        if (isPositionLoadmore(position)) {
            return TYPE_LOADMORE;
        } else if (isPositionHeader(position)) {
            return TYPE_HEADER;
        } else if (isPositionAds(position)) {
            return TYPE_ADS;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Position 1 is never an ad. Multiples of 20 are ads, such as 20 and 40, and so are 11, 31, 51
     * and so on: 31 gives 31 % 10 == 1 and (31 - 11) % 20 == 0, while 21 fails because 10 % 20 is
     * 10. Position 0 passes here too, but the header check runs first.
     */
    public boolean isPositionAds(int position) {
        if (position == 1) {
            return false;
        } else {
            if (position % 20 == 0) {
                return true;
            } else if (position % 10 == 1 && ((position - 11) % 20 == 0 && (position - 11) % 2 == 0)) {
                return true;
            }
        }
        return false;
    }

    //return position that need load more
    private boolean isPositionLoadmore(int position) {
        // This depends on getItemCount, so it moves whenever the list grows.
        return position == getItemCount() - 1;
    }

    public boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * The inflated LinearLayout root is itself the container that receives the ad view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adsViewHolder;

        public MyViewHolder(LinearLayout view) {
            super(view);
            adsViewHolder = view;
        }
    }

    /**
     * The header layout is only displayed and needs no view lookups.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The footer holder keeps the GIF image and the layout whose visibility onBindViewHolder
     * switches.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        ImageView loadButton;
        public RelativeLayout loadmoreViewHolder;

        public ProgressViewHolder(View view) {
            super(view);
            loadButton = (ImageView) view.findViewById(R.id.gifLoadmore);
            loadmoreViewHolder = (RelativeLayout) view.findViewById(R.id.rlLoadmore);
        }
    }

    /**
     * Holds the lookups for a suggested-users section: a nested list, its container, a refresh
     * icon and a divider line.
     */
    public class SuggestUserViewHolder extends RecyclerView.ViewHolder {
        RecyclerView lvSuggestUser;
        LinearLayout suggestUser;
        ImageView refreshUser;
        View lineSuggest;

        public SuggestUserViewHolder(View view) {
            super(view);
            lvSuggestUser = (RecyclerView) view.findViewById(R.id.lvSuggestUser);
            suggestUser = (LinearLayout) view.findViewById(R.id.suggestUser);
            refreshUser = (ImageView) view.findViewById(R.id.refreshUser);
            lineSuggest = view.findViewById(R.id.lineSuggest);
        }
    }
}
