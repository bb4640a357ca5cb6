package zalroria.zalrirex.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.app.view.activity.DisplayImageActivity;
import zalroria.zalrirex.data.session.response.ImageUser;
import zalroria.zalrirex.data.session.response.User;

/**
 * Photo tiles of a user's album. The "ADDIMAGE" entry, which the album screens put first on the
 * signed-in user's own album, picks a photo to upload (request 5). Any other tile opens the photo
 * (request 9, which returns a deleted photo).
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<ImageUser> data;

    /**
     * user is the album's owner. The list itself already tells whether it may be added to.
     */
    public ImageAdapter(Context mContext, ArrayList<ImageUser> data, User user) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ImageUser image = data.get(position);
        if ("ADDIMAGE".equals(image.imageUrl)) {
            Glide.with(mContext).load(android.R.drawable.ic_menu_add).into(holder.imgImageRow);
            holder.imgImageRow.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                ((Activity) mContext).startActivityForResult(intent, 5);
            });
            return;
        }
        Glide.with(mContext).load(image.imageUrl).apply(new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_square)).into(holder.imgImageRow);
        holder.imgImageRow.setOnClickListener(v -> {
            // The photo screen pages through the photos only, without the add tile.
            ArrayList<ImageUser> images = new ArrayList<>();
            for (ImageUser imageUser : data) {
                if (!"ADDIMAGE".equals(imageUser.imageUrl)) {
                    images.add(imageUser);
                }
            }
            Intent intent = new Intent(mContext, DisplayImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("imageUser", image);
            bundle.putInt("positionSample", images.indexOf(image));
            bundle.putSerializable("arrImg", images);
            intent.putExtras(bundle);
            ((Activity) mContext).startActivityForResult(intent, 9);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgImageRow;

        public MyViewHolder(View v) {
            super(v);
            imgImageRow = v.findViewById(R.id.imgImageRow);
        }
    }
}
