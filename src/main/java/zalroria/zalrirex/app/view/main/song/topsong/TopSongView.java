/*
 * TopSongPresenter reports through these methods: a page of songs or a failure for the list, and
 * one response each for the version and promoted-apps checks. Error text goes through showMessage,
 * inherited from IBaseView.
 */
package zalroria.zalrirex.app.view.main.song.topsong;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetHotAppsResponse;
import zalroria.zalrirex.data.session.response.GetLastestVersionResponse;
import zalroria.zalrirex.data.session.response.GetSongsResponse;

/**
 * Callbacks from TopSongPresenter. The version and hot-app checks report success only.
 */
public interface TopSongView extends IBaseView {
    void getTopSongsSuccess(GetSongsResponse response);
    void getTopSongsFailed();
    void getLastestVersionSuccess(GetLastestVersionResponse response);
    void getHotAppsSuccess(GetHotAppsResponse response);
}
