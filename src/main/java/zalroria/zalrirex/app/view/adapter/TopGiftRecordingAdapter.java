/*
 * Fills the horizontal gift strip in one top-gift row with that user's gifts. Each item shows a
 * circle-cropped gift image loaded by Glide and its count with an "x" in front. Every count and
 * bind call goes through the shared RecordingGift with a fixed user index, so no list is stored
 * here.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import zalroria.zalrirex.data.session.response.RecordingGift;
import zalroria.zalrirex.data.session.response.RecordingGiftUserNodeGiftNode;

/**
 * Horizontal gift strip for one row of the top gift list; its items are
 * data.users.get(userPosition).gifts.
 */
public class TopGiftRecordingAdapter extends RecyclerView.Adapter<TopGiftRecordingAdapter.MyViewHolder> {
    /**
     * This is the same RecordingGift object the parent TopGiftAdapter holds, not a per-row copy.
     */
    private RecordingGift data;
    private Context context;
    /**
     * Fixed at construction; a row that shows a different user gets a new adapter.
     */
    int userPosition;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgUser;
        public TextView tvTotalGift;

        public MyViewHolder(View view) {
            super(view);
            imgUser = (ImageView) view.findViewById(R.id.imgUser);
            tvTotalGift = (TextView) view.findViewById(R.id.tvTotalGift);
        }
    }

    /**
     * userPosition must index an existing user whose gifts list is non-null, since both the item
     * count and binding read it.
     */
    public TopGiftRecordingAdapter(Context context, RecordingGift data, int userPosition) {
        this.context = context;
        this.data = data;
        this.userPosition = userPosition;
    }

    @Override
    public TopGiftRecordingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the item the RecyclerView's
        // layout params without adding it yet, since the RecyclerView attaches it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.giftrecording_item, parent, false);
        return new TopGiftRecordingAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The user is looked up again on each bind, so the gifts list must still be there when the
        // strip scrolls or is rebound.
        RecordingGiftUserNodeGiftNode object = data.users.get(userPosition).gifts.get(position);

        Glide.with(context)
                .load(object.url)
                .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle))
                .into(holder.imgUser);

        // A noItem of 3 displays as "x3".
        holder.tvTotalGift.setText("x" + object.noItem);
    }

    @Override
    public int getItemCount() {
        // The item count follows the size of the user's gifts list; an empty list leaves the strip
        // empty.
        return data.users.get(userPosition).gifts.size();
    }
}
