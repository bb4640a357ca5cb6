/*
 * Success callbacks a view receives for each network request, one method per request, with
 * IBaseView supplying the shared base contract. Most responses arrive as parsed response objects,
 * but the product and video lookups hand over the raw OkHttp body instead.
 */
package zalroria.zalrirex.app.view.main;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.CheckPairingCodeResponse;
import zalroria.zalrirex.data.session.response.DisconnectFacebookAccountResponse;
import zalroria.zalrirex.data.session.response.GetAccountInfoResponse;
import zalroria.zalrirex.data.session.response.GetAndroidLatencyResponse;
import zalroria.zalrirex.data.session.response.GetBackgroundUrlsResponse;
import zalroria.zalrirex.data.session.response.GetLyricResponse;
import zalroria.zalrirex.data.session.response.GetNewFeedResponse;
import zalroria.zalrirex.data.session.response.GetSuggestedUsersResponse;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.data.session.response.UpdateLocationResponse;
import zalroria.zalrirex.data.session.response.UpdateRecordingResponse;

public interface MainView extends IBaseView {
    void getNewFeedSuccess(GetNewFeedResponse response);

    void updateLocationSuccess(UpdateLocationResponse response);

    void getAccountInfoSuccess(GetAccountInfoResponse response);

    void getSuggestedUsersSuccess(GetSuggestedUsersResponse response);

    void getPairingCodeSuccess(CheckPairingCodeResponse response);

    void getLyricSuccess(GetLyricResponse response);

    /**
     * Overload that pairs the lyric response with a Song, for callers that need to tie the lyric
     * to a particular song.
     */
    void getLyricSuccess(GetLyricResponse response, Song song);

    void disconnectFacebookAccountSuccess(DisconnectFacebookAccountResponse response);

    void getAndroidLatencySuccess(GetAndroidLatencyResponse response);

    void updateRecordingSuccess(UpdateRecordingResponse response);

    /**
     * The URL list arrives separately from the response, as an ArrayList of strings.
     */
    void getBackgroundSuccess(GetBackgroundUrlsResponse response, ArrayList<String> backgroundUrls);

    /**
     * Raw OkHttp body: the implementer must read it itself, and OkHttp expects each body to be
     * closed after use.
     */
    void getProductFromStoreSuccess(ResponseBody responseBody);

    void getProductFromAcademySuccess(ResponseBody responseBody);

    void relatedToVideoIdSuccess(ResponseBody responseBody);
}
