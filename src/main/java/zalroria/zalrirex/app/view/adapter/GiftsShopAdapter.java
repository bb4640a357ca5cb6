/*
 * Shows a list of gifts in a ViewPager, eight per page, and tracks one selected gift by its image
 * url. The constructor picks the first selection, and getCount sizes the pager from the list
 * length. instantiateItem inflates one page, binds the adapter's shared slot fields to it with
 * ButterKnife, fills up to eight slots and highlights the slot whose url matches the selection. A
 * tap on a slot stores its url, resets highlights and calls notifyDataSetChanged, which rebuilds
 * every page through POSITION_NONE, then passes the gift to the optional listener.
 */
package zalroria.zalrirex.app.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvoza.simple.R;

import java.util.ArrayList;

import zalroria.zalrirex.data.session.response.Gift;
import zalroria.zalrirex.utils.ResUtils;

public class GiftsShopAdapter extends PagerAdapter {

    /**
     * Used for inflating pages, loading images with Glide and reading the count format string.
     */
    private Context mContext;
    /**
     * Gifts in display order: the gift at index n goes to page n / 8, slot n % 8 + 1, so index 10
     * lands on page 1, slot 3. The empty default is replaced by the constructor argument, which is
     * stored as the same reference the caller passed.
     */
    private ArrayList<Gift> moviesList = new ArrayList<>();

    /**
     * Views of slot 1 on the page bound last: an image, a clickable container whose background
     * marks the selection, a title, a coin icon and a price or count text. Slots 2 to 8 below
     * follow the same pattern with their own ids.
     */
    @BindView(R.id.imgImageRow1)
    public ImageView imgImageRow1;
    @BindView(R.id.lnRow1)
    public LinearLayout lnRow1;
    @BindView(R.id.titleRow1)
    public TextView titleRow1;
    @BindView(R.id.noRow1iCoin)
    public ImageView noRow1iCoin;
    @BindView(R.id.noRow1)
    public TextView noRow1;

    @BindView(R.id.imgImageRow2)
    public ImageView imgImageRow2;
    @BindView(R.id.lnRow2)
    public LinearLayout lnRow2;
    @BindView(R.id.titleRow2)
    public TextView titleRow2;
    @BindView(R.id.noRow2iCoin)
    public ImageView noRow2iCoin;
    @BindView(R.id.noRow2)
    public TextView noRow2;

    @BindView(R.id.imgImageRow3)
    public ImageView imgImageRow3;
    @BindView(R.id.lnRow3)
    public LinearLayout lnRow3;
    @BindView(R.id.titleRow3)
    public TextView titleRow3;
    @BindView(R.id.noRow3iCoin)
    public ImageView noRow3iCoin;
    @BindView(R.id.noRow3)
    public TextView noRow3;

    @BindView(R.id.imgImageRow4)
    public ImageView imgImageRow4;
    @BindView(R.id.lnRow4)
    public LinearLayout lnRow4;
    @BindView(R.id.titleRow4)
    public TextView titleRow4;
    @BindView(R.id.noRow4iCoin)
    public ImageView noRow4iCoin;
    @BindView(R.id.noRow4)
    public TextView noRow4;

    @BindView(R.id.imgImageRow5)
    public ImageView imgImageRow5;
    @BindView(R.id.lnRow5)
    public LinearLayout lnRow5;
    @BindView(R.id.titleRow5)
    public TextView titleRow5;
    @BindView(R.id.noRow5iCoin)
    public ImageView noRow5iCoin;
    @BindView(R.id.noRow5)
    public TextView noRow5;

    @BindView(R.id.imgImageRow6)
    public ImageView imgImageRow6;
    @BindView(R.id.lnRow6)
    public LinearLayout lnRow6;
    @BindView(R.id.titleRow6)
    public TextView titleRow6;
    @BindView(R.id.noRow6iCoin)
    public ImageView noRow6iCoin;
    @BindView(R.id.noRow6)
    public TextView noRow6;

    @BindView(R.id.imgImageRow7)
    public ImageView imgImageRow7;
    @BindView(R.id.lnRow7)
    public LinearLayout lnRow7;
    @BindView(R.id.titleRow7)
    public TextView titleRow7;
    @BindView(R.id.noRow7iCoin)
    public ImageView noRow7iCoin;
    @BindView(R.id.noRow7)
    public TextView noRow7;

    @BindView(R.id.imgImageRow8)
    public ImageView imgImageRow8;
    @BindView(R.id.lnRow8)
    public LinearLayout lnRow8;
    @BindView(R.id.titleRow8)
    public TextView titleRow8;
    @BindView(R.id.noRow8iCoin)
    public ImageView noRow8iCoin;
    @BindView(R.id.noRow8)
    public TextView noRow8;

    /**
     * A value of 1 shows each gift's buy price next to the coin icon; any other value shows the
     * count text built from noItem. The constructor always overwrites the default.
     */
    int type = 1;

    /**
     * Optional callback for taps; it stays null until setCustomObjectListener is called.
     */
    private OnlineListener listener;

    /**
     * Holds the selected gift's url at index 0. After construction it always has exactly one
     * element, which instantiateItem's get(0) and setGiftChoose's remove(0) rely on. Highlighting
     * compares urls, so two gifts sharing a url are highlighted together.
     */
    ArrayList<String> arrOneChoose = new ArrayList<>();

    /**
     * The gift argument, when non-null, is the gift to show as selected in place of the first one
     * in the list.
     */
    public GiftsShopAdapter(Context mContext, ArrayList<Gift> moviesList, int type, Gift gift) {
        this.mContext = mContext;
        this.type = type;
        this.moviesList = moviesList;

        // With a non-empty list and no gift given, the first gift is selected. Otherwise the given
        // gift's url is used; this branch reads gift.url, so it needs a non-null gift, including
        // whenever the list is empty.
        if(moviesList.size() > 0 && gift == null) {
            arrOneChoose.add(moviesList.get(0).url);
        }
        else{
            if(arrOneChoose.size() == 0){
                arrOneChoose.add(0, gift.url);
            }
            else{
                arrOneChoose.set(0, gift.url);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Without a listener, taps still move the selection and redraw the pages.
     */
    public void setCustomObjectListener(OnlineListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the selection without refreshing the pager, so visible highlights change only when
     * the pages are next rebuilt, for example after notifyDataSetChanged. It reads gift.url, so
     * gift must be non-null.
     */
    public void setGiftChoose(Gift gift) {
        // Relies on the one-element list built by the constructor; remove(0) on an empty ArrayList
        // would throw IndexOutOfBoundsException.
        arrOneChoose.remove(0);
        arrOneChoose.add(0, gift.url);
    }

    @Override
    public int getCount() {
        // Rounds up to whole pages: 16 gifts give 16 / 8 = 2 pages, 17 give 17 / 8 + 1 = 3, and an
        // empty list gives 0.
        if (moviesList.size() % 8 == 0) {
            return moviesList.size() / 8;
        } else {
            return moviesList.size() / 8 + 1;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as gone, so each notifyDataSetChanged makes the ViewPager destroy and
        // re-instantiate all live pages; that rebuild is what moves the highlight after a tap.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page layout itself as its key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the layout added in instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    // Each page shows up to eight gifts.
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Builds one page: inflates the layout, fills the slots for gifts position*8 through
        // position*8+7 that exist, adds the layout to the container and returns it as the page
        // key.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.giftshop_row, container, false);
        // Rebinds the shared slot fields to this page's views. They keep pointing at this page
        // only until the next call, so everything below must finish before the method returns.
        ButterKnife.bind(this, layout);

        // Index of the page's first gift; for page 2 it is 16, and the eight blocks below step it
        // up to 23.
        int i = position * 8;
        // Slots past the end of the list keep their layout defaults and get no click listener.
        // With 17 gifts, the third page (index 2) starts at 16, so only slot 1 is filled.
        if (i < moviesList.size()) {

            final Gift itemRow1 = moviesList.get(i);
            // A null entry leaves its slot unfilled and not clickable.
            if (itemRow1 != null) {
                // Without a url no image is loaded and the background is left at its layout
                // default, since the selection can only match a url.
                if (itemRow1.url != null) {
                    Glide.with(mContext).load(itemRow1.url).into(imgImageRow1);
                    // Resource 0 clears the background, so only the slot whose url equals the
                    // stored selection carries round_gift.
                    if(itemRow1.url.equals(arrOneChoose.get(0))) {
                        lnRow1.setBackgroundResource(R.drawable.round_gift);
                    }
                    else{
                        lnRow1.setBackgroundResource(0);
                    }
                }

                titleRow1.setText(itemRow1.name);
                // Only this branch changes the coin icon's visibility; in the other branch it
                // keeps the visibility set in the layout.
                if (type == 1) {
                    noRow1iCoin.setVisibility(View.VISIBLE);
                    // Concatenating with an empty string turns buyPrice into its string form for
                    // setText.
                    noRow1.setText("" + itemRow1.buyPrice);
                }
                else {
                    // Fills noItem into the localized format string read from resources.
                    noRow1.setText(String.format(ResUtils.getString(mContext, R.string.main_user_gift_noitem), itemRow1.noItem));
                }
                // The lambda reads the lnRow fields at tap time, so the background changes act on
                // the views bound by the latest instantiateItem call. The notifyDataSetChanged
                // that follows rebuilds every page from the stored url, which redraws the
                // highlights.
                lnRow1.setOnClickListener(view -> {
                    // Uses set rather than add so the selection list keeps its single element.
                    arrOneChoose.set(0, itemRow1.url);
                    lnRow1.setBackgroundResource(R.drawable.round_gift);
                    lnRow2.setBackgroundResource(0);
                    lnRow3.setBackgroundResource(0);
                    lnRow4.setBackgroundResource(0);
                    lnRow5.setBackgroundResource(0);
                    lnRow6.setBackgroundResource(0);
                    lnRow7.setBackgroundResource(0);
                    lnRow8.setBackgroundResource(0);

                    // Triggers the POSITION_NONE rebuild so highlights on every live page, not
                    // just this one, follow the new selection.
                    notifyDataSetChanged();

                    // Called only after the selection is stored and the redraw is requested, so
                    // the listener sees the new selection.
                    if(listener!=null)
                        listener.onClick(itemRow1);
                });
            }
        }

        // Slot 2 takes the next gift and repeats slot 1's steps; its tap handler highlights lnRow2
        // and clears the other seven containers.
        i = i + 1;
        if (i < moviesList.size()) {

            final Gift itemRow2 = moviesList.get(i);
            if (itemRow2 != null) {
                if (itemRow2.url != null) {
                    Glide.with(mContext).load(itemRow2.url).into(imgImageRow2);
                    if(itemRow2.url.equals(arrOneChoose.get(0))) {
                        lnRow2.setBackgroundResource(R.drawable.round_gift);
                    }
                    else{
                        lnRow2.setBackgroundResource(0);
                    }
                }

                titleRow2.setText(itemRow2.name);
                if (type == 1) {
                    noRow2iCoin.setVisibility(View.VISIBLE);
                    noRow2.setText("" + itemRow2.buyPrice);
                }
                else{
                    noRow2.setText(String.format(ResUtils.getString(mContext, R.string.main_user_gift_noitem), itemRow2.noItem));
                }
                lnRow2.setOnClickListener(view -> {
                    arrOneChoose.set(0, itemRow2.url);
                    lnRow2.setBackgroundResource(R.drawable.round_gift);
                    lnRow1.setBackgroundResource(0);
                    lnRow3.setBackgroundResource(0);
                    lnRow4.setBackgroundResource(0);
                    lnRow5.setBackgroundResource(0);
                    lnRow6.setBackgroundResource(0);
                    lnRow7.setBackgroundResource(0);
                    lnRow8.setBackgroundResource(0);

                    notifyDataSetChanged();

                    if(listener!=null)
                        listener.onClick(itemRow2);
                });
            }
        }

        // Slot 3, index position*8+2, with the same fill and tap steps as slot 1.
        i = i + 1;
        if (i < moviesList.size()) {

            final Gift itemRow3 = moviesList.get(i);
            if (itemRow3 != null) {
                if (itemRow3.url != null) {
                    Glide.with(mContext).load(itemRow3.url).into(imgImageRow3);
                    if(itemRow3.url.equals(arrOneChoose.get(0))) {
                        lnRow3.setBackgroundResource(R.drawable.round_gift);
                    }
                    else{
                        lnRow3.setBackgroundResource(0);
                    }
                }

                titleRow3.setText(itemRow3.name);
                if (type == 1) {
                    noRow3iCoin.setVisibility(View.VISIBLE);
                    noRow3.setText("" + itemRow3.buyPrice);
                }
                else {
                    noRow3.setText(String.format(ResUtils.getString(mContext, R.string.main_user_gift_noitem), itemRow3.noItem));
                }
                lnRow3.setOnClickListener(view -> {
                    arrOneChoose.set(0, itemRow3.url);
                    lnRow3.setBackgroundResource(R.drawable.round_gift);
                    lnRow1.setBackgroundResource(0);
                    lnRow2.setBackgroundResource(0);
                    lnRow4.setBackgroundResource(0);
                    lnRow5.setBackgroundResource(0);
                    lnRow6.setBackgroundResource(0);
                    lnRow7.setBackgroundResource(0);
                    lnRow8.setBackgroundResource(0);

                    notifyDataSetChanged();

                    if(listener!=null)
                        listener.onClick(itemRow3);
                });
            }
        }

        // Slot 4, index position*8+3.
        i = i + 1;
        if (i < moviesList.size()) {

            final Gift itemRow4 = moviesList.get(i);
            if (itemRow4 != null) {
                if (itemRow4.url != null) {
                    Glide.with(mContext).load(itemRow4.url).into(imgImageRow4);
                    if(itemRow4.url.equals(arrOneChoose.get(0))) {
                        lnRow4.setBackgroundResource(R.drawable.round_gift);
                    }
                    else{
                        lnRow4.setBackgroundResource(0);
                    }
                }

                titleRow4.setText(itemRow4.name);
                if (type == 1) {
                    noRow4iCoin.setVisibility(View.VISIBLE);
                    noRow4.setText("" + itemRow4.buyPrice);
                }
                else {
                    noRow4.setText(String.format(ResUtils.getString(mContext, R.string.main_user_gift_noitem), itemRow4.noItem));
                }
                lnRow4.setOnClickListener(view -> {
                    arrOneChoose.set(0, itemRow4.url);
                    lnRow4.setBackgroundResource(R.drawable.round_gift);
                    lnRow1.setBackgroundResource(0);
                    lnRow2.setBackgroundResource(0);
                    lnRow3.setBackgroundResource(0);
                    lnRow5.setBackgroundResource(0);
                    lnRow6.setBackgroundResource(0);
                    lnRow7.setBackgroundResource(0);
                    lnRow8.setBackgroundResource(0);

                    notifyDataSetChanged();

                    if(listener!=null)
                        listener.onClick(itemRow4);
                });
            }
        }

        // Slot 5, index position*8+4.
        i = i + 1;
        if (i < moviesList.size()) {

            final Gift itemRow5 = moviesList.get(i);
            if (itemRow5 != null) {
                if (itemRow5.url != null) {
                    Glide.with(mContext).load(itemRow5.url).into(imgImageRow5);
                    if(itemRow5.url.equals(arrOneChoose.get(0))) {
                        lnRow5.setBackgroundResource(R.drawable.round_gift);
                    }
                    else{
                        lnRow5.setBackgroundResource(0);
                    }
                }

                titleRow5.setText(itemRow5.name);
                if (type == 1) {
                    noRow5iCoin.setVisibility(View.VISIBLE);
                    noRow5.setText("" + itemRow5.buyPrice);
                }
                else {
                    noRow5.setText(String.format(ResUtils.getString(mContext, R.string.main_user_gift_noitem), itemRow5.noItem));
                }
                lnRow5.setOnClickListener(view -> {
                    arrOneChoose.set(0, itemRow5.url);
                    lnRow5.setBackgroundResource(R.drawable.round_gift);
                    lnRow1.setBackgroundResource(0);
                    lnRow2.setBackgroundResource(0);
                    lnRow3.setBackgroundResource(0);
                    lnRow4.setBackgroundResource(0);
                    lnRow6.setBackgroundResource(0);
                    lnRow7.setBackgroundResource(0);
                    lnRow8.setBackgroundResource(0);

                    notifyDataSetChanged();

                    if(listener!=null)
                        listener.onClick(itemRow5);
                });
            }
        }

        // Slot 6, index position*8+5.
        i = i + 1;
        if (i < moviesList.size()) {

            final Gift itemRow6 = moviesList.get(i);
            if (itemRow6 != null) {
                if (itemRow6.url != null) {
                    Glide.with(mContext).load(itemRow6.url).into(imgImageRow6);
                    if(itemRow6.url.equals(arrOneChoose.get(0))) {
                        lnRow6.setBackgroundResource(R.drawable.round_gift);
                    }
                    else{
                        lnRow6.setBackgroundResource(0);
                    }
                }

                titleRow6.setText(itemRow6.name);
                if (type == 1) {
                    noRow6iCoin.setVisibility(View.VISIBLE);
                    noRow6.setText("" + itemRow6.buyPrice);
                }
                else {
                    noRow6.setText(String.format(ResUtils.getString(mContext, R.string.main_user_gift_noitem), itemRow6.noItem));
                }
                lnRow6.setOnClickListener(view -> {
                    arrOneChoose.set(0, itemRow6.url);
                    lnRow6.setBackgroundResource(R.drawable.round_gift);
                    lnRow1.setBackgroundResource(0);
                    lnRow2.setBackgroundResource(0);
                    lnRow3.setBackgroundResource(0);
                    lnRow4.setBackgroundResource(0);
                    lnRow5.setBackgroundResource(0);
                    lnRow7.setBackgroundResource(0);
                    lnRow8.setBackgroundResource(0);

                    notifyDataSetChanged();

                    if(listener!=null)
                        listener.onClick(itemRow6);
                });
            }
        }

        // Slot 7, index position*8+6.
        i = i + 1;
        if (i < moviesList.size()) {

            final Gift itemRow7 = moviesList.get(i);
            if (itemRow7 != null) {
                if (itemRow7.url != null) {
                    Glide.with(mContext).load(itemRow7.url).into(imgImageRow7);
                    if(itemRow7.url.equals(arrOneChoose.get(0))) {
                        lnRow7.setBackgroundResource(R.drawable.round_gift);
                    }
                    else{
                        lnRow7.setBackgroundResource(0);
                    }
                }

                titleRow7.setText(itemRow7.name);
                if (type == 1) {
                    noRow7iCoin.setVisibility(View.VISIBLE);
                    noRow7.setText("" + itemRow7.buyPrice);
                }
                else {
                    noRow7.setText(String.format(ResUtils.getString(mContext, R.string.main_user_gift_noitem), itemRow7.noItem));
                }
                lnRow7.setOnClickListener(view -> {
                    arrOneChoose.set(0, itemRow7.url);
                    lnRow7.setBackgroundResource(R.drawable.round_gift);
                    lnRow1.setBackgroundResource(0);
                    lnRow2.setBackgroundResource(0);
                    lnRow3.setBackgroundResource(0);
                    lnRow4.setBackgroundResource(0);
                    lnRow5.setBackgroundResource(0);
                    lnRow6.setBackgroundResource(0);
                    lnRow8.setBackgroundResource(0);

                    notifyDataSetChanged();

                    if(listener!=null)
                        listener.onClick(itemRow7);
                });
            }
        }

        // Slot 8 takes the page's last gift, index position*8+7; the next page starts at
        // position*8+8.
        i = i + 1;
        if (i < moviesList.size()) {

            final Gift itemRow8 = moviesList.get(i);
            if (itemRow8 != null) {
                if (itemRow8.url != null) {
                    Glide.with(mContext).load(itemRow8.url).into(imgImageRow8);
                    if(itemRow8.url.equals(arrOneChoose.get(0))) {
                        lnRow8.setBackgroundResource(R.drawable.round_gift);
                    }
                    else{
                        lnRow8.setBackgroundResource(0);
                    }
                }

                titleRow8.setText(itemRow8.name);
                if (type == 1) {
                    noRow8iCoin.setVisibility(View.VISIBLE);

                    noRow8.setText("" + itemRow8.buyPrice);
                }
                else {
                    noRow8.setText(String.format(ResUtils.getString(mContext, R.string.main_user_gift_noitem), itemRow8.noItem));
                }
                lnRow8.setOnClickListener(view -> {
                    arrOneChoose.set(0, itemRow8.url);
                    lnRow8.setBackgroundResource(R.drawable.round_gift);
                    lnRow1.setBackgroundResource(0);
                    lnRow2.setBackgroundResource(0);
                    lnRow3.setBackgroundResource(0);
                    lnRow4.setBackgroundResource(0);
                    lnRow5.setBackgroundResource(0);
                    lnRow6.setBackgroundResource(0);
                    lnRow7.setBackgroundResource(0);

                    notifyDataSetChanged();

                    if(listener!=null)
                        listener.onClick(itemRow8);
                });
            }
        }

        // A PagerAdapter must add the page to the container itself; destroyItem removes it again.
        container.addView(layout);
        return layout;
    }

    /**
     * Receives the tapped gift after the adapter has stored it as the selection.
     */
    public interface OnlineListener {
        void onClick(Gift gift);
    }
}
