/*
 * Shows academy posts in a RecyclerView. Each row inflates academy_item, puts the post title in
 * tvStore and loads the thumbnail into imgStore through Glide. The list passed to the constructor
 * is kept as given and read on every bind and count, so changes to it need the usual adapter
 * notifications. Tapping a row's productStore layout starts the web activity with that post's URL.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.activity.ZalrirexWebActivity;
import zalroria.zalrirex.data.session.response.AcademyResponse;

/**
 * RecyclerView adapter with one AcademyResponse per row. Tapping a row opens that post's URL in
 * ZalrirexWebActivity.
 */
public class AcademyAdapter extends RecyclerView.Adapter<AcademyAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<AcademyResponse> data;

    public AcademyAdapter(Context mContext, ArrayList<AcademyResponse> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.academy_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position indexes data directly, so data must hold an item for every position below
        // getItemCount.
        AcademyResponse store = data.get(position);
        holder.tvStore.setText(store.post_title);
        // Spaces in the thumbnail URL are encoded before loading, so "a b.jpg" becomes
        // "a%20b.jpg". thumbnail_url must not be null, because replace is called on it. Images are
        // cached on disk, and the rectangular placeholder shows until the image arrives.
        Glide.with(mContext).load(store.thumbnail_url.replace(" ", "%20")).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder_rectangular)).into(holder.imgStore);
        holder.productStore.setOnClickListener(view -> {
            Intent activity = new Intent(mContext, ZalrirexWebActivity.class);
            Bundle bundle = new Bundle();
            // ZalrirexWebActivity reads these extras: "url" holds the post link and "shop" is set
            // to false.
            bundle.putString("url", data.get(position).post_url);
            bundle.putBoolean("shop", false);
            activity.putExtras(bundle);
            mContext.startActivity(activity);
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return data.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvStore)
        public TextView tvStore;
        @BindView(R.id.imgStore)
        public ImageView imgStore;
        @BindView(R.id.productStore)
        public LinearLayout productStore;

        public MyViewHolder(View v) {
            super(v);
            // Fills the @BindView fields from the inflated row. A holder's views stay the same for
            // its whole life and are reused on every bind.
            ButterKnife.bind(this, v);
        }

    }
}
