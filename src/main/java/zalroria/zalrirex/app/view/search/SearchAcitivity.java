/*
 * Search screen with a suggestion box and two tabs, one for songs and one for users, both loaded
 * with the same keyword. Typing asks SearchPresenter for suggestions. These come back through
 * searchSuggestSuccess and replace the dropdown's adapter, while a blank box falls back to the
 * saved history list. Picking a suggestion, pressing the search key, switching tabs or opening
 * with a keyword from MainActivity all go through callApi, which records the keyword and tells
 * both fragments to load it. A song returned by a child screen is passed on to this screen's
 * caller, and leaving through back saves the history to shared preferences first.
 */
package zalroria.zalrirex.app.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import co.zalrirex.stream.GsonUtils;

import com.selvoza.simple.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.app.view.search.song.SearchSongFragment;
import zalroria.zalrirex.app.view.search.user.SearchUserFragment;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.dagger.HasFragmentInjectorActivity;
import zalroria.zalrirex.data.session.response.KeyWordSearch;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.utils.KeyboardUtils;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class SearchAcitivity extends HasFragmentInjectorActivity implements SearchView {
    @BindView(R.id.tvKeyWord)
    AutoCompleteTextView tvKeyWord;
    /**
     * arrKeyword holds past searches, which are shown as suggestions when the box is empty.
     * arrKeywordApi holds the latest suggestions from the presenter.
     */
    ArrayList<String> arrKeyword, arrKeywordApi;
    @BindView(R.id.btnClearText)
    Button btnClearText;
    public int lastLengthOfResult = 0;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @Inject
    SearchPresenter searchPresenter;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 6 that came back OK is handled; its "song" extra holds
        // JSON that is decoded and then handed straight back to this screen's own caller.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            Song song = GsonUtils.deserialize(data.getExtras().getString("song"), Song.class);
            showPanel(song);
        }
    }

    /**
     * Serializes the song to JSON under the "song" extra, sets it as an OK result and finishes, so
     * the activity that started this one receives it in its onActivityResult.
     */
    public void showPanel(Song song) {
        Bundle bundle = new Bundle();
        bundle.putString("song", GsonUtils.serialize(song));
        Intent returnIntent = new Intent();
        returnIntent.putExtras(bundle);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void initActivity() {
        // setView comes first so suggestion callbacks that start from the text watcher below have
        // a view to deliver to.
        searchPresenter.setView(this);
        setupViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reruns the current text on every tab change, so each change also appends the
                // keyword to the history, even when the box is blank.
                callApi(tvKeyWord.getText().toString().trim());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });
        // A missing record or a record without a list gives an empty history, so arrKeyword is not
        // null from here on.
        KeyWordSearch keyWordSearch = SharedPreferencesUtils.getSharedPreferencesUtils().getKeyWordSearch();
        if (keyWordSearch != null && keyWordSearch.arrKeyword != null) {
            arrKeyword = keyWordSearch.arrKeyword;
        } else {
            arrKeyword = new ArrayList<>();
        }
        arrKeywordApi = new ArrayList<>();
        tabLayout.setupWithViewPager(viewPager);
        // The adapter wraps arrKeyword itself, so keywords that callApi appends later show up in
        // the history dropdown.
        tvKeyWord.setAdapter(new ArrayAdapter<String>(this, R.layout.list_suggest_row, arrKeyword));
        tvKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-blank text asks for suggestions with the trimmed text passed through
                // Utils.decompose plus three fixed strings. Blank text swaps back to a fresh
                // adapter over the saved history instead.
                if (tvKeyWord.getText().toString().trim().compareTo("") != 0) {
                    searchPresenter.searchSuggest(Utils.decompose(tvKeyWord.getText().toString().trim()), "firefox", "yt", "vi");
                } else {
                    tvKeyWord.setAdapter(new ArrayAdapter<String>(SearchAcitivity.this, R.layout.list_suggest_row, arrKeyword));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the edit is applied, so visibility follows the current text.
                toggleClearSearchButton(s);
            }
        });
        tvKeyWord.setOnItemClickListener((parent, view1, position, id) -> {
            // The position indexes the list currently shown in the dropdown.
            callApi((String) parent.getItemAtPosition(position));
        });
        tvKeyWord.setOnEditorActionListener((v, actionId, event) -> {
            // If the text parses as a whole number whose printed form is longer than five
            // characters, the second tab is selected before the search. For example, "1234567"
            // becomes 1234567, which is 7 characters, so the tab changes. "0001234" becomes 1234,
            // which is only 4 characters, so it stays. Non-numeric text throws, and the exception
            // is ignored.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                tvKeyWord.dismissDropDown();
                try {
                    if (Long.valueOf(Long.parseLong(tvKeyWord.getText().toString().trim())).toString().length() > 5) {
                        // Changing the tab also fires onPageSelected, which calls callApi with the
                        // same text as the call below.
                        viewPager.setCurrentItem(1);
                    }
                } catch (Exception ex) {

                }
                callApi(tvKeyWord.getText().toString().trim());
            }
            // Returning true consumes every editor action, not only the search key.
            return true;
        });
        if(MainActivity.isSendValueFromZalrirex){
            callApi(MainActivity.keywordFromZalrirex);
        }
    }

    /**
     * Appends the keyword to the history, then asks the pager adapter for the fragment at
     * positions 0 and 1 and gives each one 0 and the keyword. instantiateItem returns the fragment
     * the adapter already holds or builds it through getItem, so the casts depend on the order
     * fixed in setupViewPager.
     */
    private void callApi(String keyword) {
        arrKeyword.add(keyword);
        FragmentStatePagerAdapter pagerAdapter = (FragmentStatePagerAdapter) viewPager.getAdapter();
        SearchSongFragment searchSongFragment = (SearchSongFragment) pagerAdapter.instantiateItem(viewPager, 0);
        SearchUserFragment searchUserFragment = (SearchUserFragment) pagerAdapter.instantiateItem(viewPager, 1);
        searchSongFragment.loadSong(0, keyword);
        searchUserFragment.loadUser(0, keyword);
        KeyboardUtils.hideKeyboard(SearchAcitivity.this, tvKeyWord);
    }

    /**
     * Adds fragments to our ViewPager
     */
    private void setupViewPager(ViewPager viewPager) {
        // The song fragment is added first and the user fragment second, and callApi's position
        // casts rely on that order.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new SearchSongFragment(), getResources().getString(R.string.search_song)); //tab 1
        adapter.addFragment(new SearchUserFragment(), getResources().getString(R.string.search_member)); //tab 2
        viewPager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Pager adapter over two parallel lists. addFragment appends to both together, so a position
     * indexes a fragment and its tab title alike.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    public void searchSuggestSuccess(ResponseBody responseBody) {
        // The body is read once as a JSON array whose element at index 1 is the list of suggestion
        // strings. For example, ["ab", ["ab one", "ab two"]] yields two entries. On a parse or
        // cast failure, handleException receives it, with arrKeywordApi already cleared.
        try {
            arrKeywordApi.clear();
            JSONArray jsonArray = new JSONArray(responseBody.string());
            JSONArray arrResult = (JSONArray) jsonArray.get(1);
            for (int i = 0; i < arrResult.length(); i++) {
                arrKeywordApi.add((String) arrResult.get(i));
            }
            tvKeyWord.setAdapter(new ArrayAdapter<String>(this, R.layout.list_suggest_row, arrKeywordApi));
        } catch (Exception ex) {
            zalroria.zalrirex.common.Utils.handleException(ex);
        }
    }

    @Override
    public void searchSuggestFailed() {

    }

    /**
     * Both the row and the button inside it clear the box.
     */
    @OnClick({R.id.lnClearText, R.id.btnClearText})
    void btnClearText() {
        clearSearch();
    }

    @OnClick({R.id.lnBack, R.id.btnBack})
    void btnBack() {
        backToHome();
    }

    @Override
    public void onBackPressed() {
        // Saves the history as JSON and hides the keyboard after the default handling.
        super.onBackPressed();
        SharedPreferencesUtils.getSharedPreferencesUtils().setKeyWordSearch(GsonUtils.serialize(arrKeyword));
        KeyboardUtils.hideKeyboard(this, tvKeyWord);
        finish();
    }

    public void backToHome() {
        try {
            // Any exception from showing the ad, such as a null player, is ignored so that saving
            // and closing still happen.
            MainActivity.zalrirexPlayer.showInterstitialAd();
        } catch (Exception ex) {

        }
        SharedPreferencesUtils.getSharedPreferencesUtils().setKeyWordSearch(GsonUtils.serialize(arrKeyword));
        KeyboardUtils.hideKeyboard(this, tvKeyWord);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    private void toggleClearSearchButton(CharSequence s) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the text box does
        // not shift as text comes and goes.
        btnClearText.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
    }

    private void clearSearch() {
        // Setting empty text fires the text watcher, which restores the history adapter and hides
        // the button through afterTextChanged.
        tvKeyWord.setText("");
        KeyboardUtils.showDelayedKeyboard(SearchAcitivity.this, tvKeyWord);
        btnClearText.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's up event is taken over, so it goes to backToHome and does not reach
        // the default back handling. Its down event and all other keys pass through unchanged.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            backToHome();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

}
