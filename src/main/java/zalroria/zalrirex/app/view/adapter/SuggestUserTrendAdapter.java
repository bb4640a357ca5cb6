/*
 * Lists trending suggested users as RecyclerView items, each showing a square-cropped avatar and a
 * name, over a list the caller owns and passes by reference. Tapping an avatar opens that user's
 * profile screen, carrying the User object as a Serializable extra under the key user. The holder
 * looks up its two views once per inflated row, and binding only sets the text, the image and the
 * click handler.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.user.UserActivity;
import zalroria.zalrirex.data.session.response.User;

public class SuggestUserTrendAdapter extends RecyclerView.Adapter<SuggestUserTrendAdapter.MyViewHolder> {

    private ArrayList<User> data;
    private Context mContext;

    /**
     * pData is stored without copying and must not be null, because getItemCount reads its size.
     */
    public SuggestUserTrendAdapter(Context m_Context, ArrayList<User> pData) {
        super();
        this.mContext = m_Context;
        this.data = pData;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView tvNameUser;

        public MyViewHolder(View convertView) {
            super(convertView);

            avatar = (ImageView) convertView.findViewById(R.id.avatar);
            tvNameUser = (TextView) convertView.findViewById(R.id.tvNameUser);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewholder = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestusertrend_item, parent, false);
        return new MyViewHolder(viewholder);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final User currentNotification = data.get(position);
        holder.tvNameUser.setText(currentNotification.name);
        // Loads the avatar with a center crop into a square placeholder, cached on disk in both
        // original and transformed forms.
        Glide.with(mContext)
                .load(currentNotification.profileImageLink).
                apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_square)

                )
                .into(holder.avatar);
        // The listener captures the User for this position, and rebinding a recycled holder
        // installs a new listener, so a tap opens the user currently shown.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", currentNotification);
                intent.putExtras(bundle);

                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
