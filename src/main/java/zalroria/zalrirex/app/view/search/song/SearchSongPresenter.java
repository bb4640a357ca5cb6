/*
 * Runs the song search requests for a SearchSongView and reports each result through the view. The
 * channel and app song searches serialize a request object with the user id, a fixed language tag
 * and the keyword, while the video search and the view-count lookup set query fields on their use
 * cases and parse the raw body into SearchListResponse or VideoListResponse. Each subscription is
 * added to compositeDisposable, and callbacks go through getView(), so a view must be set before
 * the first call. Between calls only the song search cursor is kept.
 */
package zalroria.zalrirex.app.view.search.song;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.main.AppConfig;
import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.SearchSongsFromChannelsRequest;
import zalroria.zalrirex.data.session.request.SearchSongsRequest;
import zalroria.zalrirex.data.session.response.GetSongsResponse;
import zalroria.zalrirex.data.session.response.SearchListResponse;
import zalroria.zalrirex.data.session.response.VideoListResponse;
import zalroria.zalrirex.domain.session.AddStatisticYoutubeUseCase;
import zalroria.zalrirex.domain.session.SearchSongsByKeywordSelvozaUseCase;
import zalroria.zalrirex.domain.session.SearchSongsFromChannelsUseCase;
import zalroria.zalrirex.domain.session.SearchSongsUseCase;

/**
 * Song search: the app's channel songs, the video search with its view counts, and the app's own
 * song search. Each request ends in one success or failed callback of the view.
 */
public class SearchSongPresenter extends Presenter<SearchSongView> {
    /**
     * Each use case is injected once and has its parameters set anew before every run.
     */
    private final SearchSongsFromChannelsUseCase searchSongsFromChannelsUseCase;
    private final SearchSongsByKeywordSelvozaUseCase searchSongsByKeywordSelvozaUseCase;
    private final SearchSongsUseCase searchSongsUseCase;
    private final AddStatisticYoutubeUseCase addStatisticYoutubeUseCase;
    /**
     * Holds only the cursor of the last song search response.
     */
    private GetSongsResponse searchSongs = new GetSongsResponse();

    @Inject
    public SearchSongPresenter(SearchSongsFromChannelsUseCase searchSongsFromChannelsUseCase,
                               SearchSongsByKeywordSelvozaUseCase searchSongsByKeywordSelvozaUseCase,
                               SearchSongsUseCase searchSongsUseCase,
                               AddStatisticYoutubeUseCase addStatisticYoutubeUseCase) {
        this.searchSongsFromChannelsUseCase = searchSongsFromChannelsUseCase;
        this.searchSongsByKeywordSelvozaUseCase = searchSongsByKeywordSelvozaUseCase;
        this.searchSongsUseCase = searchSongsUseCase;
        this.addStatisticYoutubeUseCase = addStatisticYoutubeUseCase;
    }

    void searchSongsFromChannels(Context context, String keyword) {
        SearchSongsFromChannelsRequest request = new SearchSongsFromChannelsRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.query = keyword;
        // The serialized request goes through DigitalSignature2 here, while searchSongs uses
        // DigitalSignature.
        searchSongsFromChannelsUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(searchSongsFromChannelsUseCase.onThread().subscribe(
                response -> getView().searchSongsFromChannelsSuccess(response),
                error -> getView().searchSongsFromChannelsFailed()));
    }

    void searchSongs(Context context, String keyword, int page) {
        SearchSongsRequest request = new SearchSongsRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.query = keyword;
        // Page 0 sends no cursor; later pages continue from the last one received.
        if (page > 0) {
            // The cursor is the one stored from the last successful response, so after a failed
            // page a retry resends the same cursor.
            request.cursor = searchSongs.cursor;
        }
        searchSongsUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(searchSongsUseCase.onThread().subscribe(response -> {
            // Stored before calling the view, so a next page requested from inside the callback
            // already carries this cursor.
            searchSongs.cursor = response.cursor;
            getView().searchSongsSuccess(response);
        }, error -> {
            // The view gets both the failed callback and the error message; the other requests
            // report failure without a message.
            getView().searchSongsFailed();
            getView().showMessage(error);
        }));
    }

    /**
     * A null pageToken asks for the first page of videos.
     */
    void searchSongsByKeywordSelvoza(String keyword, String pageToken) {
        searchSongsByKeywordSelvozaUseCase.setDefaultserver("youtube/v3/search");
        searchSongsByKeywordSelvozaUseCase.setPart("snippet");
        // Pages hold at most 20 videos; every setter is rewritten on each call, so only the page
        // token and keyword differ between pages.
        searchSongsByKeywordSelvozaUseCase.setMaxResults("20");
        searchSongsByKeywordSelvozaUseCase.setFields(null);
        searchSongsByKeywordSelvozaUseCase.setPageToken(pageToken);
        searchSongsByKeywordSelvozaUseCase.setType("video");
        searchSongsByKeywordSelvozaUseCase.setQ(keyword);
        searchSongsByKeywordSelvozaUseCase.setKey(AppConfig.YOUTUBE_APIKEY);
        // A body that is not a search list fails like a failed request.
        compositeDisposable.add(searchSongsByKeywordSelvozaUseCase.onThread()
                .map(body -> GsonUtils.deserialize(body.string(), SearchListResponse.class))
                .subscribe(list -> getView().searchSongsByKeywordSelvozaSuccess(list),
                        error -> getView().searchSongsByKeywordSelvozaFailed()));
    }

    /**
     * videoIds is a comma-separated list of the videos whose view counts are wanted.
     */
    void addStatisticInfo(String videoIds) {
        // Asks for the statistics part of the listed videos; an empty id string is still sent.
        addStatisticYoutubeUseCase.setPart("statistics");
        addStatisticYoutubeUseCase.setId(videoIds);
        addStatisticYoutubeUseCase.setFields(null);
        addStatisticYoutubeUseCase.setKey(AppConfig.YOUTUBE_APIKEY);
        // A body that does not parse as a video list reaches addStatisticInfoFailed, so the
        // fragment still lists the page without counts.
        compositeDisposable.add(addStatisticYoutubeUseCase.onThread()
                .map(body -> GsonUtils.deserialize(body.string(), VideoListResponse.class))
                .subscribe(videoList -> getView().addStatisticInfoSuccess(videoList),
                        error -> getView().addStatisticInfoFailed()));
    }
}
