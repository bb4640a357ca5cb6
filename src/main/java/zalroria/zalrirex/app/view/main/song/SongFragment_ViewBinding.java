/*
 * Binds SongFragment's views and click handlers to the given root view, then clears them on
 * unbind. The constructor finds each required view, casts it to the field's declared type and
 * stores it on the fragment. Views that also carry a click method keep a private reference here so
 * unbind can remove their listeners. Clicks go through DebouncingOnClickListener, which filters
 * rapid repeat clicks.
 */
package zalroria.zalrirex.app.view.main.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvoza.simple.R;

public class SongFragment_ViewBinding implements Unbinder {
  private SongFragment target;

  private View selvozaTVView;
  private View imgPlayOnlineView;
  private View searchSongView;
  private View rlSelvozaTVView;
  private View iconSearchView;
  private View lnPlayOnlineView;

  @UiThread
  public SongFragment_ViewBinding(final SongFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of another type, naming the quoted
    // field in the message, so a layout lacking any of these ids fails here at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.filterSong = Utils.findRequiredViewAsType(source, R.id.filterSong, "field 'filterSong'", EditText.class);
    // selvozaTV and rlSelvozaTV both call selvozaTV(). imgPlayOnline and lnPlayOnline both call
    // lnPlayOnline(). searchSong and icon_search both call searchSong().
    view = Utils.findRequiredView(source, R.id.selvozaTV, "field 'selvozaTV' and method 'selvozaTV'");
    target.selvozaTV = Utils.castView(view, R.id.selvozaTV, "field 'selvozaTV'", ImageView.class);
    selvozaTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selvozaTV();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPlayOnline, "field 'imgPlayOnline' and method 'lnPlayOnline'");
    target.imgPlayOnline = Utils.castView(view, R.id.imgPlayOnline, "field 'imgPlayOnline'", ImageView.class);
    imgPlayOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnPlayOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchSong, "field 'searchSong' and method 'searchSong'");
    target.searchSong = Utils.castView(view, R.id.searchSong, "field 'searchSong'", RelativeLayout.class);
    searchSongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchSong();
      }
    });
    // searchFavorite has no click method, so only the field is set and no reference is kept.
    target.searchFavorite = Utils.findRequiredViewAsType(source, R.id.searchFavorite, "field 'searchFavorite'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlSelvozaTV, "field 'rlSelvozaTV' and method 'selvozaTV'");
    target.rlSelvozaTV = Utils.castView(view, R.id.rlSelvozaTV, "field 'rlSelvozaTV'", RelativeLayout.class);
    rlSelvozaTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selvozaTV();
      }
    });
    // icon_search and lnPlayOnline have no matching field on the fragment, so only the listener
    // and the private reference are kept.
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'searchSong'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchSong();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnPlayOnline, "method 'lnPlayOnline'");
    lnPlayOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lnPlayOnline();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once: target is cleared first, so a second call throws
    // IllegalStateException.
    SongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the fragment is set to null, so the fragment no longer holds the old
    // views.
    target.tabLayout = null;
    target.viewPager = null;
    target.filterSong = null;
    target.selvozaTV = null;
    target.imgPlayOnline = null;
    target.searchSong = null;
    target.searchFavorite = null;
    target.rlSelvozaTV = null;

    // Each of the six stored views loses its listener and is dropped, so these views no longer
    // reach the fragment's click methods.
    selvozaTVView.setOnClickListener(null);
    selvozaTVView = null;
    imgPlayOnlineView.setOnClickListener(null);
    imgPlayOnlineView = null;
    searchSongView.setOnClickListener(null);
    searchSongView = null;
    rlSelvozaTVView.setOnClickListener(null);
    rlSelvozaTVView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;
    lnPlayOnlineView.setOnClickListener(null);
    lnPlayOnlineView = null;
  }
}
