/*
 * Shows the users who gave gifts to one recording. Each row has a circular profile image and a
 * total score, and the first three positions also get a gold, silver or copper crown. Tapping any
 * row opens TopGiftsActivity with the whole gift record, serialized to a string by GsonUtils. The
 * row count and the row contents both come from data.users, read in list order.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import zalroria.zalrirex.app.view.topgift.TopGiftsActivity;
import zalroria.zalrirex.data.session.response.RecordingGift;
import zalroria.zalrirex.data.session.response.RecordingGiftUserNode;

public class GiftRecordingAdapter extends RecyclerView.Adapter<GiftRecordingAdapter.MyViewHolder> {
    /**
     * Holds the full gift record. The adapter reads only its users list, while a row tap passes
     * the whole record on.
     */
    private RecordingGift data;
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgUser)
        public ImageView imgUser;
        @BindView(R.id.imgFirst)
        public ImageView imgFirst;
        @BindView(R.id.tvTotalGift)
        public TextView tvTotalGift;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.itemGift)
        void itemGift() {
            // When the record is null, the tap does nothing.
            if (data != null) {
                Intent i = new Intent(mContext, TopGiftsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("recordingGift", GsonUtils.serialize(data));
                i.putExtras(bundle);
                mContext.startActivity(i);
            }
        }


    }


    public GiftRecordingAdapter(Context mContext, RecordingGift data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.giftrecording_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position indexes data.users directly, so list order decides the crowns: index 0 gets
        // gold, 1 gets silver and 2 gets copper.
        final RecordingGiftUserNode recordingGiftUserNode = data.users.get(position);
        if (position == 0) {
            holder.imgFirst.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.drawable.goldencrown).into(holder.imgFirst);
        } else if (position == 1) {
            holder.imgFirst.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.drawable.silvercrown).into(holder.imgFirst);
        } else if (position == 2) {
            holder.imgFirst.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.drawable.coppercrown).into(holder.imgFirst);
        } else {
            // The crown is hidden from position 3 onward because holders are recycled and could
            // still show a crown from an earlier top-three bind.
            holder.imgFirst.setVisibility(View.GONE);
        }
        Glide.with(mContext)
                .load(recordingGiftUserNode.userProfile)
                .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder_circle))
                .into(holder.imgUser);

        // Appending an empty string turns the score into its decimal text; for example, 120
        // becomes "120".
        holder.tvTotalGift.setText(recordingGiftUserNode.totalScore + "");
    }

    @Override
    public int getItemCount() {
        return data.users.size();
    }

}
