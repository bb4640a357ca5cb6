/*
 * Hosts three song pages (TopSongFragment, TopAsk4DuetRecordingsFragment, FavoriteFragment) in a
 * ViewPager tied to a TabLayout, plus a search bar, a Selvoza TV button and a play-online button.
 * initFragment wires everything once the views are bound: it builds the adapter, attaches the tab
 * layout and then replaces each tab with a custom view. Pages are addressed by fixed positions 0,
 * 1 and 2 throughout, matching the order setupViewPager adds them. The text filter feeds only the
 * favorites page, and selecting that page swaps the song search bar for the favorites filter.
 */
package zalroria.zalrirex.app.view.main.song;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.main.song.favorite.FavoriteFragment;
import zalroria.zalrirex.app.view.main.song.topaskduet.TopAsk4DuetRecordingsFragment;
import zalroria.zalrirex.app.view.main.song.topsong.TopSongFragment;
import zalroria.zalrirex.app.view.search.SearchAcitivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.utils.KeyboardUtils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class SongFragment extends BaseFragment {
  @BindView(R.id.tabLayout) TabLayout tabLayout;
  @BindView(R.id.viewPager) ViewPager viewPager;
  @BindView(R.id.filterSong) EditText filterSong;
  @BindView(R.id.selvozaTV) ImageView selvozaTV;
  @BindView(R.id.imgPlayOnline) ImageView imgPlayOnline;

  @BindView(R.id.searchSong) RelativeLayout searchSong;
  @BindView(R.id.searchFavorite) RelativeLayout searchFavorite;
  @BindView(R.id.rlSelvozaTV) RelativeLayout rlSelvozaTV;

  @Override
  public void initFragment() {
    rlSelvozaTV.setVisibility(View.VISIBLE);

    // Every text change runs a favorites search with the trimmed filter text; the adapter's item
    // at position 2 is the FavoriteFragment added in setupViewPager.
    filterSong.addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        FavoriteFragment fragment = (FavoriteFragment) ((FragmentStatePagerAdapter) viewPager.getAdapter()).getItem(2);
        fragment.search(filterSong.getText().toString().trim());
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable s) {
      }
    });

    Utils.setSoundbaronImage(getActivity(), imgPlayOnline);
    // The adapter must be set before setupWithViewPager, which creates the tabs from it, and
    // setupTabIcons needs those three tabs to exist, since getTabAt would otherwise return null.
    setupViewPager(viewPager);
    tabLayout.setupWithViewPager(viewPager);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      public void onPageSelected(int position) {

        // Position 2 is the favorites page, so its filter box is cleared and shown in place of the
        // song search bar. Clearing also fires onTextChanged, which searches favorites with an
        // empty string. Every page change hides the keyboard.
        if (position == 2) {
          filterSong.setText("");
          searchSong.setVisibility(View.GONE);
          searchFavorite.setVisibility(View.VISIBLE);
        } else {
          searchSong.setVisibility(View.VISIBLE);
          searchFavorite.setVisibility(View.GONE);
        }

        KeyboardUtils.hideKeyboard(getActivity(), filterSong);
      }

      public void onPageScrollStateChanged(int state) {
      }
    });

    setupTabIcons();

    // The icon shows the saved connection state at creation. setOnSelvozaTV and setOffSelvozaTV
    // update it later.
    if (SharedPreferencesUtils.getSharedPreferencesUtils().getIsConnectSelvozaTV()) {
      setOnSelvozaTV();
    } else {
      setOffSelvozaTV();
    }
  }

  /**
   * The search activity is started from the host activity with request code 6, so the result
   * arrives in the activity's onActivityResult rather than this fragment's.
   */
  @OnClick({R.id.icon_search, R.id.searchSong}) void searchSong() {
    Intent i = new Intent(getActivity(), SearchAcitivity.class);
    getActivity().startActivityForResult(i, 6);
  }

  @OnClick({R.id.selvozaTV, R.id.rlSelvozaTV}) void selvozaTV() {
    MainActivity.zalrirexPlayer.openSelvozaTV();
  }

  @OnClick({R.id.lnPlayOnline, R.id.imgPlayOnline}) void lnPlayOnline() {
    // Both player actions go through the static zalrirexPlayer held by MainActivity; this one
    // passes its currentRecording as it is at click time.
    Utils.showPlayer(getActivity(), MainActivity.zalrirexPlayer.currentRecording);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_song;
  }

  /**
   * Each tab gets its own inflated custom_tab_hozisong layout with the icon hidden and the same
   * title string as its page, in the page order of setupViewPager.
   */
  private void setupTabIcons() {
    LinearLayout firstTabView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_hozisong, null);
    TextView tabOne = (TextView) firstTabView.findViewById(R.id.tvTextTab);
    ImageView img = (ImageView) firstTabView.findViewById(R.id.imgIconTab);
    tabOne.setText(getResources().getString(R.string.main_songs_search));
    img.setVisibility(View.GONE);
    tabLayout.getTabAt(0).setCustomView(firstTabView);
    LinearLayout secondTabView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_hozisong, null);
    TextView tabTwo = (TextView) secondTabView.findViewById(R.id.tvTextTab);
    ImageView img2 = (ImageView) secondTabView.findViewById(R.id.imgIconTab);
    tabTwo.setText(getResources().getString(R.string.common_duet));
    img2.setVisibility(View.GONE);
    tabLayout.getTabAt(1).setCustomView(secondTabView);
    LinearLayout thirdTabView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_hozisong, null);
    TextView tabThird = (TextView) thirdTabView.findViewById(R.id.tvTextTab);
    ImageView img3 = (ImageView) thirdTabView.findViewById(R.id.imgIconTab);
    tabThird.setText(getResources().getString(R.string.main_songs_favorite));
    img3.setVisibility(View.GONE);
    tabLayout.getTabAt(2).setCustomView(thirdTabView);
  }

  private void setupViewPager(ViewPager viewPager) {
    // Uses the activity's fragment manager and casts getActivity() to MainActivity, so this
    // fragment must be hosted by MainActivity.
    ViewPagerAdapter adapter = new ViewPagerAdapter(((MainActivity) getActivity()).getSupportFragmentManager());
    adapter.addFragment(new TopSongFragment(), getResources().getString(R.string.main_songs_search));
    adapter.addFragment(new TopAsk4DuetRecordingsFragment(), getResources().getString(R.string.common_duet));
    adapter.addFragment(new FavoriteFragment(), getResources().getString(R.string.main_songs_favorite));
    viewPager.setAdapter(adapter);
    // A limit of 3 keeps up to three pages alive on each side, so with only three pages none is
    // destroyed while swiping.
    viewPager.setOffscreenPageLimit(3);
  }

  /**
   * Fragments and titles are kept in two parallel lists filled together by addFragment, so index i
   * of both refers to the same page.
   */
  class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
      super(manager);
    }

    @Override public Fragment getItem(int position) {
      return mFragmentList.get(position);
    }

    @Override public int getCount() {
      return mFragmentList.size();
    }

    public void addFragment(Fragment fragment, String title) {
      mFragmentList.add(fragment);
      mFragmentTitleList.add(title);
    }

    @Override public CharSequence getPageTitle(int position) {
      return mFragmentTitleList.get(position);
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged treat each page as gone, so the pager
     * rebuilds pages from getItem.
     */
    @Override public int getItemPosition(Object object) {
      return POSITION_NONE;
    }
  }

  public void scrollToTop() {
    // Each page's fragment is looked up through instantiateItem at positions 0, 1 and 2 and
    // scrolled to its top.
    FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
    TopSongFragment songAddFragment = (TopSongFragment) adapter.instantiateItem(null, 0);
    songAddFragment.scrollToTop();
    TopAsk4DuetRecordingsFragment duetRecordingsFragment = (TopAsk4DuetRecordingsFragment) adapter.instantiateItem(null, 1);
    duetRecordingsFragment.scrollToTop();
    FavoriteFragment favoriteFragment = (FavoriteFragment) adapter.instantiateItem(null, 2);
    favoriteFragment.scrollToTop();
  }

  public void refreshTableView() {
    // Any exception from the lookups, the refresh calls or the image update is swallowed. A
    // failure in one step skips the steps after it and never reaches the caller.
    try {
      FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
      TopSongFragment songAddFragment = (TopSongFragment) adapter.instantiateItem(null, 0);
      songAddFragment.refreshTableView();
      TopAsk4DuetRecordingsFragment duetRecordingsFragment = (TopAsk4DuetRecordingsFragment) adapter.instantiateItem(null, 1);
      duetRecordingsFragment.refreshTableView();
      FavoriteFragment favoriteFragment = (FavoriteFragment) adapter.instantiateItem(null, 2);
      favoriteFragment.refreshTableView();
      Utils.setSoundbaronImage(getActivity(), imgPlayOnline);
    } catch (Exception ex) {
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  public void setOnSelvozaTV() {
    // Only the background of the selvozaTV view is changed, not its image source.
    selvozaTV.setBackgroundResource(R.drawable.selvoza_connect);
  }

  public void setOffSelvozaTV() {
    selvozaTV.setBackgroundResource(R.drawable.yokaratv_disconnect);
  }
}
