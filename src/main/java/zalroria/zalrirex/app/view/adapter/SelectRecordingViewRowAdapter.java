/*
 * Feeds a RecyclerView with one row per recording, followed by a single footer row. getItemCount
 * adds one to the data size and the last position is always the footer, so getItemViewType and
 * onBindViewHolder key off that position. The footer shows an animated loading image, or, once
 * setIsLoadmore(true) is called, an empty-state message when there is no data.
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

public class SelectRecordingViewRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private ArrayList<Recording> data = new ArrayList<Recording>();

    Context context;
    /**
     * When true, the footer hides its loading image. It is read only in onBindViewHolder, so a
     * change shows once the footer is rebound.
     */
    boolean hideLoadmore;
    /**
     * View type for recording rows; TYPE_LOADMORE marks the footer.
     */
    final private int ITEM_VIEW_TYPE_ONLINE = 3;
    //provide constructor to initialize data variable.

    private final int TYPE_LOADMORE = 4;
    /**
     * Keeps the caller's list by reference, so later changes to it show after a notify call.
     */
    public SelectRecordingViewRowAdapter(Context context,ArrayList<Recording> myData){
        this.data =  myData;
        this.context = context;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;
        if(viewType == TYPE_LOADMORE){
            itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.loadmore_row, parent ,false);
            viewHolder = new ProgressViewHolder(itemView);
            // The footer gif is loaded once per footer holder, with disk caching off.
            Glide.with(parent.getContext())
                    .asGif()
                    .load(R.drawable.loadmore) .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)) .into(((ProgressViewHolder)viewHolder).loadButton);

        }
        else{
            itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.discover_row, parent ,false);
            viewHolder = new MyRecordingViewHolder(parent.getContext(),itemView);

        }
        return viewHolder;
    }

    /**
     * Example: three recordings give a count of 4, so position 3 is the footer and positions 0 to
     * 2 are recordings. With no data, position 0 is the footer.
     */
    private boolean isPositionLoadmore(int position) {
        return  (position == getItemCount()-1);
    }
    public void setIsLoadmore(boolean hide){
        this.hideLoadmore = hide;
    }
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        ImageView loadButton;
        public RelativeLayout loadmoreViewHolder;
        public RelativeLayout emptyView;
        TextView tvErrorText1;
        TextView tvErrorText2;
        public ProgressViewHolder(View v) {
            super(v);
            loadButton = (ImageView)v.findViewById(R.id.gifLoadmore);
            loadmoreViewHolder = (RelativeLayout) v.findViewById(R.id.rlLoadmore);
            emptyView = (RelativeLayout) v.findViewById(R.id.emptyView);
            tvErrorText1 = (TextView)v.findViewById(R.id.tvErrorText1);
            tvErrorText2 = (TextView)v.findViewById(R.id.tvErrorText2);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(isPositionLoadmore(position) ){
               if(hideLoadmore){
                   ((ProgressViewHolder)holder).loadmoreViewHolder.setVisibility(View.GONE);
                   // The empty state appears only when there are no recordings at all; otherwise
                   // only the loading image is hidden. The message texts are set either way.
                   if(data.size() ==0 ) {
                       ((ProgressViewHolder)holder).emptyView.setVisibility(View.VISIBLE);
                   }
                   else ((ProgressViewHolder)holder).emptyView.setVisibility(View.GONE);
                   ((ProgressViewHolder)holder).tvErrorText1.setText(R.string.msg_empty_no_recording);
                   ((ProgressViewHolder)holder).tvErrorText2.setText(R.string.msg_empty_des_myrecording);
               }else{
                   ((ProgressViewHolder)holder).loadmoreViewHolder.setVisibility(View.VISIBLE);
                   ((ProgressViewHolder)holder).emptyView.setVisibility(View.GONE);
               }

        } else{
            // Not the footer, so the position is below data.size() and indexes the list directly.
            // The holder then gets showSendToChatRoom, the context and the recording, in that
            // order.
            final Recording recording =  data.get(position);
            MyRecordingViewHolder holderMyRecording = (MyRecordingViewHolder)holder;
            holderMyRecording.showSendToChatRoom();
            ((MyRecordingViewHolder)holder).setContext(context);
            ((MyRecordingViewHolder)holder).setProperties(recording);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(isPositionLoadmore(position) )
            return TYPE_LOADMORE;
        return ITEM_VIEW_TYPE_ONLINE;
    }


    @Override
    public int getItemCount() {
        // The extra row is the footer, which is present even when data is empty.
        return data.size() + 1;
    }

}
