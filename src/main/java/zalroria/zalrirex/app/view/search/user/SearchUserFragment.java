/*
 * Shows user search results in a list that loads more pages as the user scrolls near its end.
 * loadUser asks the presenter for a page and shows the footer, and the presenter answers through
 * getSearchUserSuccess or getSearchUserFailed, both of which clear the loading flag. The scroll
 * listener then calls loadUser again with the stored page and keyword. currentPage,
 * currentKeyWord, loading and lastLengthOfResult are shared by these three paths.
 */
package zalroria.zalrirex.app.view.search.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvoza.simple.R;

import java.util.ArrayList;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.adapter.FriendsAdapter;
import zalroria.zalrirex.app.view.base.BaseFragment;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.response.User;

public class SearchUserFragment extends BaseFragment implements SearchUserView {
	@Inject
	SearchUserPresenter searchUserPresenter;
	@BindView(R.id.lvSearchUser)
	ListView lvSearchUser;
	/**
	 * Backing list handed to the adapter; it is kept across pages of one keyword and emptied when
	 * the keyword changes.
	 */
	ArrayList<User> arrUser = new ArrayList<>();
	FriendsAdapter adapter;
	FooterView mFooterViews;
	boolean loading;
	int currentPage =0 ;
	/**
	 * Size of the last successful page. While it is 0 (before any result and after a failure)
	 * scrolling loads nothing, so the first page must come from a loadUser call made elsewhere.
	 */
	long lastLengthOfResult = 0;
	String currentKeyWord ="";
	@Override
	public void initFragment() {
		this.searchUserPresenter.setView(this);
		View vFooter = LayoutInflater.from(getActivity()).inflate(R.layout.loadmore_row, null);
		this.mFooterViews = new FooterView(vFooter);
		ButterKnife.bind(this.mFooterViews, vFooter);
		this.lvSearchUser.addFooterView(vFooter);
		Glide
		.with(this)
		.asGif()
		.load(R.drawable.loadmore)
		.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
		.into(this.mFooterViews.gifLoadmore);
		adapter = new FriendsAdapter(getActivity());
		this.lvSearchUser.setAdapter(adapter);
		this.lvSearchUser.setOnScrollListener(new CustomScrollListener());							
		adapter.setData(arrUser);

	}

	public void loadUser(int currentPage,String currentKeyWord){
		try{
			// Repeating the current keyword starts no new search; the scroll listener's later
			// pages of it still load into the same list.
			if(currentPage == 0 && this.currentKeyWord.equals(currentKeyWord)){
				return;
			}
			if(!this.currentKeyWord.equals(currentKeyWord)){
				arrUser.clear();
			}
			this.currentPage = currentPage;
			this.currentKeyWord = currentKeyWord;
			// Set before the request so that scroll events do not fire a second request for the
			// same page while this one is pending.
			loading = true;
			this.mFooterViews.rlLoadmore.setVisibility(View.VISIBLE);		
			searchUserPresenter.searchUser(getActivity(),MainActivity.mainUser.facebookId,currentKeyWord,currentPage);

		}catch (Exception e) {
			Utils.handleException(e);
		}
	}

	@Override
	public void getSearchUserSuccess(ArrayList<User> users) {

		loading = false;
		try{
			if(users!=null){
				for(User user:users){
					// Skips users already in the list, as judged by User.equals, so overlapping
					// pages add no duplicates.
					if(!arrUser.contains(user)){
						arrUser.add(user);
					}
				}
				lastLengthOfResult = users.size();
				this.mFooterViews.rlLoadmore.setVisibility(View.GONE);							
			}		
			adapter.setData(arrUser);
			// The page advances only here, so the next scroll-triggered loadUser asks for the
			// following page.
			currentPage++;
		}catch (Exception e) {
			Utils.handleException(e);
		}
	}

	@Override
	public void getSearchUserFailed() {
		loading = false;
		lastLengthOfResult = 0;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_searchuser;
	}
	private class CustomScrollListener implements AbsListView.OnScrollListener {

		// detect end of list
		private int visibleThreshold = 10;

		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		public void onScroll(AbsListView view,
				final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {

			if (!loading
					&& (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
				if(lastLengthOfResult == 0){
					return;
				}
				loadUser(currentPage,currentKeyWord);
			}
		}
	}

	class FooterView {

		@BindView(R.id.rlLoadmore)
		View rlLoadmore;
		@BindView(R.id.gifLoadmore)
		ImageView gifLoadmore;
		public FooterView(View v){
			ButterKnife.bind(this,v);
		}
	}

}
