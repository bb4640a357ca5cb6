/*
 * Lets the user pick an avatar frame from a RecyclerView list. Each row shows the current user's
 * circular profile picture under one frame. The chosen frame URL sits at index 0 of arrOneChoose:
 * setData seeds it, each bind highlights the row whose URL matches it, and a tap replaces it and
 * notifies the registered listener.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.data.session.response.AvatarFrame;

public class AvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private ArrayList<AvatarFrame> data = new ArrayList<>();
    private MyCustomObjectListener listener;
    /**
     * Only index 0 is ever read. It holds the chosen frame URL and may be null, which selects a
     * frame whose url is null.
     */
    private ArrayList<String> arrOneChoose = new ArrayList<>();
    Context mContext;

    public AvatarAdapter(Context mContext) {
        this.mContext = mContext;

    }


    public void setCustomObjectListener(MyCustomObjectListener listener) {
        this.listener = listener;
    }

    public interface MyCustomObjectListener {
        void onRowCenterClicked(AvatarFrame avatar);
    }

    /**
     * Must run before any bind or tap, since both read arrOneChoose.get(0). If the main user has
     * no frameUrl, the first frame's URL is used, so data must then be non-empty.
     */
    public void setData(ArrayList<AvatarFrame> data) {
        this.data = data;
        if (MainActivity.mainUser.frameUrl != null) {
            arrOneChoose.add(MainActivity.mainUser.frameUrl);
        } else
            arrOneChoose.add(data.get(0).url);
        this.notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_avatar, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AvatarFrame avatar = data.get(position);
        // A frame with no url hides the frame view, leaving only the profile picture.
        if (avatar.url != null) {
            ((MyViewHolder) holder).frameAvatar.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(avatar.url).into(((MyViewHolder) holder).frameAvatar);
        } else
            ((MyViewHolder) holder).frameAvatar.setVisibility(View.GONE);
        ((MyViewHolder) holder).textRow.setText(avatar.name);
        // Every row loads the same profile image, so rows differ only in frame and name.
        Glide.with(mContext).load(MainActivity.mainUser.profileImageLink).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(((MyViewHolder) holder).imgImageRow);
        // With arrOneChoose[0] = "f1.png", only the row whose url is "f1.png" gets the enabled
        // background. When index 0 is null, rows with a null url are highlighted instead. All
        // other rows get the disabled background.
        if (avatar.url != null && arrOneChoose.get(0) != null && arrOneChoose.get(0).equals(avatar.url))
            ((MyViewHolder) holder).avatarItem.setBackgroundResource(R.drawable.avatar_frame_enable);
        else if (avatar.url == null && arrOneChoose.get(0) == null)
            ((MyViewHolder) holder).avatarItem.setBackgroundResource(R.drawable.avatar_frame_enable);
        else
            ((MyViewHolder) holder).avatarItem.setBackgroundResource(R.drawable.avatar_frame_disable);
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Always returns TYPE_ITEM, and onCreateViewHolder ignores viewType, so every row uses
     * item_avatar.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgImageRow)
        public ImageView imgImageRow;
        @BindView(R.id.frameAvatar)
        public ImageView frameAvatar;
        @BindView(R.id.textRow)
        public TextView textRow;
        @BindView(R.id.avatarItem)
        public LinearLayout avatarItem;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.avatarItem)
        void avatarItem() {
            // Replaces the selection in place by removing index 0 and inserting the tapped row's
            // URL there. The adapter isn't notified here, so highlights change the next time rows
            // are bound.
            arrOneChoose.remove(0);
            arrOneChoose.add(0, data.get(getAdapterPosition()).url);
            // The listener is optional; without one, a tap only changes the stored selection.
            if (listener != null) {
                listener.onRowCenterClicked(data.get(getAdapterPosition()));
            }
        }
    }
}
