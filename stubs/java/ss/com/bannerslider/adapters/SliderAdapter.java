/*
 * Stand-in for the banner slider library's SliderAdapter (ss.com.bannerslider), which no registry
 * serves: what a banner adapter supplies to Slider, the number of slides and each slide's image.
 */
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public abstract class SliderAdapter {

    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder);
}
