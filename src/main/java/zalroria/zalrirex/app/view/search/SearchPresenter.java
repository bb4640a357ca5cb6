/*
 * Fetches search suggestions for the search screen. searchSuggest copies its four parameters onto
 * the shared use case, subscribes to the stream from onThread(), and hands a response body or an
 * error to the view.
 */
package zalroria.zalrirex.app.view.search;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.domain.session.SearchSuggestUseCase;

public class SearchPresenter extends Presenter<SearchView> {

    private SearchSuggestUseCase searchSuggestUseCase;

    @Inject
    public SearchPresenter(SearchSuggestUseCase searchSuggestUseCase) {
        this.searchSuggestUseCase = searchSuggestUseCase;
    }

    /**
     * The use case is one stateful object, so each call overwrites the previous parameters.
     * Subscriptions collect in compositeDisposable, and any error reaches the view only as
     * searchSuggestFailed, without detail.
     */
    public void searchSuggest(String query, String client, String ds, String hl) {
        searchSuggestUseCase.setQuery(query);
        searchSuggestUseCase.setClient(client);
        searchSuggestUseCase.setDs(ds);
        searchSuggestUseCase.setHl(hl);
        compositeDisposable.add(searchSuggestUseCase.onThread()
                .subscribe(
                        responseBody -> getView().searchSuggestSuccess(responseBody), throwable -> getView().searchSuggestFailed()
                ));
    }
}
