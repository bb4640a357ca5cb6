/*
 * Fetches media links for the prepare screen and reports each result back to PreparePlayerView.
 * One request path gets a link for a video id. The other builds a song request, serializes it,
 * passes it through DigitalSignature.encryption and sends it. Each subscription is added to
 * compositeDisposable from the base Presenter.
 */
package zalroria.zalrirex.app.view.prepare.prepare;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetYoutubeMp3LinkRequest;
import zalroria.zalrirex.data.session.response.Song;
import zalroria.zalrirex.domain.session.GetUrlSongUseCase;
import zalroria.zalrirex.domain.session.GetUrlYoutubeUseCase;

public class PreparePlayerPresenter extends Presenter<PreparePlayerView> {

    private GetUrlSongUseCase getUrlSongUseCase;
    private GetUrlYoutubeUseCase getUrlYoutubeUseCase;

    @Inject
    public PreparePlayerPresenter(GetUrlSongUseCase getUrlSongUseCase, GetUrlYoutubeUseCase getUrlYoutubeUseCase) {
        this.getUrlSongUseCase = getUrlSongUseCase;
        this.getUrlYoutubeUseCase = getUrlYoutubeUseCase;
    }

    /**
     * The video id is stored on the shared use case before subscribing. A second call replaces the
     * id of any request that has not yet started.
     */
    public void getYoutubeMp4Url(String videoId) {
        getUrlYoutubeUseCase.setVideoId(videoId);
        compositeDisposable.add(getUrlYoutubeUseCase.onThread().subscribe(
                respone -> getView().getYoutubeMp4Success(respone),
                throwable -> {
                    getView().getYoutubeMp4Failed();
                    getView().showMessage(throwable);
                }));


    }


    public void getSongMp3Url(Context context, Song song) {
        // The request's fields come from the stored user id, fixed platform and language strings,
        // and the song's video id, name and pitch shift.
        GetYoutubeMp3LinkRequest request = new GetYoutubeMp3LinkRequest();
        request.userId = Utils.getUserId(context);
        request.platform = "ANDROID";
        request.language = "en.selvoza";
        request.videoId = song.videoId;
        request.songName = song.songName;
        request.pitchShift = song.pitchShift;
        // The request is turned into JSON and passed through DigitalSignature.encryption. The use
        // case only receives the resulting value, never the request object.
        getUrlSongUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));

        // The success and failure handlers call getView(), so they depend on a view being attached
        // when the response arrives.
        compositeDisposable.add(getUrlSongUseCase.onThread().subscribe(
                response -> {
                    getView().getSongMp3Success(response);
                }, throwable -> {
                    getView().getSongMp3Failed();
                    getView().showMessage(throwable);
                }));

    }

}
