/*
 * Backs a RecyclerView of store products held in a list owned by the caller. Each bind sets a
 * tile's name and image, plus a tap handler that opens ZalrirexWebActivity on that product's shop
 * page with the shop flag in the extras.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.activity.ZalrirexWebActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.ZalrirexStoreItem;

/**
 * Store products in the same tiles as the academy posts. Tapping one opens its page in the shop.
 */
public class ZalrirexStoreAdapter extends RecyclerView.Adapter<ZalrirexStoreAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<ZalrirexStoreItem> data;

    public ZalrirexStoreAdapter(Context mContext, ArrayList<ZalrirexStoreItem> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.academy_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ZalrirexStoreItem item = data.get(position);
        holder.tvStore.setText(item.name);
        // The rectangular placeholder shows until the product image has loaded.
        Glide.with(mContext).load(item.image).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder_rectangular)).into(holder.imgStore);
        // The handler captures the bound position and reads data at that index when tapped, so the
        // product id comes from whatever the list holds there at tap time.
        holder.productStore.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ZalrirexWebActivity.class);
            Bundle bundle = new Bundle();
            // The page address carries the product id and, as device_id, the value Utils.getUserId
            // returns for this context. Both are appended as plain strings without encoding.
            bundle.putString("url", "https://shop.example/mobile.php?hidechatbox=true&route=product/product&product_id="
                    + data.get(position).product_id + "&device_id=" + Utils.getUserId(mContext));
            bundle.putBoolean("shop", true);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The three views are looked up once per holder, so binds do not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStore;
        public ImageView imgStore;
        public LinearLayout productStore;

        public MyViewHolder(View v) {
            super(v);
            tvStore = v.findViewById(R.id.tvStore);
            imgStore = v.findViewById(R.id.imgStore);
            productStore = v.findViewById(R.id.productStore);
        }
    }
}
