/*
 * Stand-in for the banner slider library's ImageSlideViewHolder (ss.com.bannerslider), which no
 * registry serves: the slide's ImageView, into which an adapter binds an image URL with Glide.
 */
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageSlideViewHolder {
    public final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    public void bindImageSlide(String imageUrl) {
        Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
    }
}
