/*
 * Shows users in a RecyclerView, each row with avatar, name, level and user id, and reports a tap
 * on a row to a listener the owner registers. onCreateViewHolder inflates a row and caches its
 * views in MyViewHolder. onBindViewHolder fills those views from the user at that position and
 * attaches the click handler.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

import zalroria.zalrirex.data.session.response.User;

public class RelateUserAdapter extends RecyclerView.Adapter<RelateUserAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<User> data;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView name;
        public TextView tvLevel;
        public TextView tvUID;
        public RelativeLayout relateItem;

        public MyViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            name = view.findViewById(R.id.name);
            tvLevel = view.findViewById(R.id.tvLevel);
            tvUID = view.findViewById(R.id.tvUID);
            relateItem = view.findViewById(R.id.relateItem);
        }
    }

    public interface ConfirmConnectListener {
        void onClick(User user);
    }

    /**
     * Set through setConfirmConnectListener; while it is null, taps on rows are ignored.
     */
    private ConfirmConnectListener updateSeekbarListener;

    public RelateUserAdapter(Context context, ArrayList<User> data) {
        this.context = context;
        this.data = data;
    }

    public void setConfirmConnectListener(ConfirmConnectListener listener) {
        updateSeekbarListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // parameters while leaving the attaching to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.relateuser_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        User item = data.get(position);
        holder.name.setText(item.name);
        Glide.with(context).load(item.profileImageLink).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_circle)).into(holder.avatar);
        // Level and uid are turned into strings by concatenation and placed into the formatted
        // string resources.
        holder.tvLevel.setText(String.format(context.getString(R.string.level_number), "" + item.level));
        holder.tvUID.setText(String.format(context.getString(R.string.main_user_id), "" + item.uid));
        // The listener is checked at tap time, not bind time, so a listener registered after rows
        // are bound still receives their taps.
        holder.relateItem.setOnClickListener(v -> {
            if (updateSeekbarListener != null) {
                updateSeekbarListener.onClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
