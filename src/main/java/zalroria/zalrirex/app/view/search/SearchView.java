/*
 * Callbacks through which the presenter delivers a suggestion response body or reports a failed
 * lookup.
 */
package zalroria.zalrirex.app.view.search;

import okhttp3.ResponseBody;

import zalroria.zalrirex.app.view.base.IBaseView;

public interface SearchView extends IBaseView {
    void searchSuggestSuccess(ResponseBody responseBody);
    void searchSuggestFailed();
}
