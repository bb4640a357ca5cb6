/*
 * Drives a RecyclerView of top duet recordings with ad slots and a trailing load-more row. The
 * list has one more position than the data: the last position is the load-more footer, checked
 * before anything else, and some earlier positions show a shared native ad view taken from
 * MainActivity instead of their recording. All remaining positions bind a RecordingViewHolder
 * through setProperties. The hideLoadmore flag decides whether the footer's area is visible.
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
import zalroria.zalrirex.data.session.response.Banner;
import zalroria.zalrirex.data.session.response.Recording;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class TopDuetRecordingsViewRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor's list, which is held by reference and must not be null, because
     * getItemCount reads its size.
     */
    private ArrayList<Recording> data = new ArrayList<Recording>();
    private ArrayList<Banner> banners;
    private Context mContext;
    private final int TYPE_ADS = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_LOADMORE = 2;
    private final int TYPE_HEADER = 3;
    /**
     * When true, the footer content is hidden; set through setIsLoadmore.
     */
    boolean hideLoadmore;

    public TopDuetRecordingsViewRowAdapter(Context m_Context, ArrayList<Recording> pData) {
        super();
        this.mContext = m_Context;
        this.data = pData;

    }

    /**
     * Stores the banner list and asks for a full redraw.
     */
    public void setBanners(ArrayList<Banner> pBanners) {
        banners = pBanners;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adsViewHolder;

        /**
         * The ad holder's root is the inflated LinearLayout itself, and the ad view is added to
         * it.
         */
        public MyViewHolder(LinearLayout convertView) {
            super(convertView);
            adsViewHolder = convertView;
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        ImageView loadButton;
        public RelativeLayout loadmoreViewHolder;

        public ProgressViewHolder(View v) {
            super(v);
            loadButton = (ImageView) v.findViewById(R.id.gifLoadmore);
            loadmoreViewHolder = (RelativeLayout) v.findViewById(R.id.rlLoadmore);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADS) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext)
                    .inflate(R.layout.nativeads_row, parent, false);
            return new MyViewHolder(layout);
        } else if (viewType == TYPE_LOADMORE) {
            // The footer gets its animated GIF once, at creation and without disk caching, so
            // rebinding does not start the load again.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore_gridrow, parent, false);
            ProgressViewHolder vh = new ProgressViewHolder(view);
            Glide.with(mContext)
                    .asGif()
                    .load(R.drawable.loadmore)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(vh.loadButton);
            return vh;
        } else {
            View viewholder = LayoutInflater.from(mContext).inflate(R.layout.toprecordings_row, parent, false);
            // Every other type, TYPE_ITEM included, gets a RecordingViewHolder.
            return new RecordingViewHolder(parent.getContext(), viewholder);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer check comes first, so the last position is the footer even if it would also
        // match the ad rule.
        if (isPositionLoadmore(position)) {
            if(hideLoadmore){
                ((ProgressViewHolder) holder).loadmoreViewHolder.setVisibility(View.GONE);
            } else {
                ((ProgressViewHolder) holder).loadmoreViewHolder.setVisibility(View.VISIBLE);
            }

        } else if (isPositionAds(position)) {
            // The reviewing flag hides the ad slot before any VIP or ad check.
            if (SharedPreferencesUtils.getSharedPreferencesUtils().getIsReviewing()) {
                ((MyViewHolder) holder).adsViewHolder.setVisibility(View.GONE);
                return;
            }
            if (Utils.isVipUser()) {
                ((MyViewHolder) holder).adsViewHolder.setVisibility(View.GONE);
            } else if (MainActivity.fbNativeAd != null && MainActivity.fbNativeAd.isAdLoaded()) {
                // The Facebook ad is preferred when it is loaded. Its layout view is detached from
                // the row that last held it, since a View can have only one parent, so only the
                // most recently bound slot shows it.
                if (null != MainActivity.nativeAdLayout) {
                    ViewGroup parent = (ViewGroup) MainActivity.nativeAdLayout.getParent();
                    if (parent != null) {
                        parent.removeView(MainActivity.nativeAdLayout);
                    }
                    ((MyViewHolder) holder).adsViewHolder.addView(MainActivity.nativeAdLayout);
                    ((MyViewHolder) holder).adsViewHolder.setVisibility(View.VISIBLE);
                } else {
                    ((MyViewHolder) holder).adsViewHolder.setVisibility(View.GONE);
                }
            } else if (MainActivity.admobNativeAd != null) {
                // The AdMob fallback is moved in the same way; with neither ad available, the slot
                // is hidden.
                ViewGroup parent = (ViewGroup) MainActivity.admobNativeAd.getParent();
                if (parent != null) {
                    parent.removeView(MainActivity.admobNativeAd);
                }
                ((MyViewHolder) holder).adsViewHolder.addView(MainActivity.admobNativeAd);
                ((MyViewHolder) holder).adsViewHolder.setVisibility(View.VISIBLE);
            } else {
                ((MyViewHolder) holder).adsViewHolder.setVisibility(View.GONE);
            }
        } else {
            // Reached only for positions that are neither ads nor the footer; ad positions index
            // the same list, so their recordings are covered by the ad.
            final Recording currentRecording = data.get(position);
            ((RecordingViewHolder) holder).setProperties(currentRecording);
        }
    }

    /**
     * Stores the flag only; the footer shows the change at its next bind, for example after a
     * notify call.
     */
    public void setIsLoadmore(boolean pIsLoadmore) {
        this.hideLoadmore = pIsLoadmore;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer: 20 recordings give 21 positions, with 0 to 19 for content
        // and 20 for the footer. An empty list gives a single row, the footer.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionLoadmore(position)) {
            return TYPE_LOADMORE;
        } else if (isPositionAds(position)) {
            return TYPE_ADS;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Ads fall at 10, 30 and 50 (multiples of 10 that are not multiples of 20), and at 19, 39 and
     * 59 (one below each multiple of 20).
     */
    public boolean isPositionAds(int position) {
        if(position == 0) {
            return false;
        } else if (position == 1) {
            return false;
        } else if (position % 10 == 0 && position % 20 != 0) {
            return true;
        } else if (position % 10 == 9 && (position + 1) % 20 == 0) {
            return true;
        }
        return false;
    }

    private boolean isPositionLoadmore(int position) {
        // Computed from getItemCount, so the footer position follows the current data size.
        return position == getItemCount() - 1;
    }
}
