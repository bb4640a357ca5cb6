/*
 * Stand-in for the banner slider library's OnSlideClickListener (ss.com.bannerslider), which no
 * registry serves: told the position of the slide the user tapped.
 */
package ss.com.bannerslider.event;

public interface OnSlideClickListener {
    void onSlideClick(int position);
}
