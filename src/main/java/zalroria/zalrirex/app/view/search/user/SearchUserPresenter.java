/*
 * Builds a user search request, serializes it to JSON, passes it through
 * DigitalSignature.encryption and runs the use case, then reports the result to the view. Paging
 * is by cursor: page 0 sends none, and each success stores the response cursor for later pages.
 * Subscriptions are added to compositeDisposable.
 */
package zalroria.zalrirex.app.view.search.user;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.SearchUsersRequest;
import zalroria.zalrirex.data.session.response.SearchUsersResponse;
import zalroria.zalrirex.domain.session.SearchUserUseCase;

public class SearchUserPresenter extends Presenter<SearchUserView>{
	private SearchUserUseCase searchUserUseCase;
	private SearchUsersResponse searchUsers = new SearchUsersResponse();

	@Inject public SearchUserPresenter(SearchUserUseCase uc){
		this.searchUserUseCase = uc;
	}

	public void searchUser(Context c,String userId,String keyword,int page){
		SearchUsersRequest request = new SearchUsersRequest();
		request.userId = Utils.getUserId(c);
		request.language = "en.selvoza";
		request.facebookId = userId;
		request.query = keyword;

		if(page>0){
			request.cursor = searchUsers.cursor;
		}
		searchUserUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));
		this.compositeDisposable.add(searchUserUseCase.onThread().subscribe(uRes -> {
			// The cursor is stored before the view is called, so a load that the view triggers
			// next already sends this cursor.
			searchUsers.cursor = uRes.cursor;
			getView().getSearchUserSuccess(uRes.users);
		},e -> { getView().getSearchUserFailed();}));
	}
}
