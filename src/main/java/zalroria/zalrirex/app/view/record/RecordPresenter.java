/*
 * Serves the record screen's three remote requests. Each public method configures an injected use
 * case, subscribes to it and routes the result to the success or failure callback of the attached
 * RecordView. Subscriptions are added to compositeDisposable, inherited from Presenter. Each use
 * case instance holds its own parameters, so these must be set before onThread is called.
 */
package zalroria.zalrirex.app.view.record;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetBpmAndKeySongRequest;
import zalroria.zalrirex.data.session.request.GetSongRequest;
import zalroria.zalrirex.domain.session.GetBpmAndKeyUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GetUrlYoutubeUseCase;

public class RecordPresenter extends Presenter<RecordView> {

    private GetBpmAndKeyUseCase getBpmAndKeyUseCase;
    private GetUrlYoutubeUseCase getUrlYoutubeUseCase;
    private GetSongUseCase getSongUseCase;

    @Inject
    public RecordPresenter(GetBpmAndKeyUseCase getBpmAndKeyUseCase, GetSongUseCase getSongUseCase,
                           GetUrlYoutubeUseCase getUrlYoutubeUseCase) {
        this.getBpmAndKeyUseCase = getBpmAndKeyUseCase;
        this.getUrlYoutubeUseCase = getUrlYoutubeUseCase;
        this.getSongUseCase = getSongUseCase;
    }

    /**
     * Any error from the stream is reported through getYoutubeMp4Failed, and the exception itself
     * is not passed on.
     */
    public void getYoutubeMp4Url(String videoId) {
        getUrlYoutubeUseCase.setVideoId(videoId);
        compositeDisposable.add(getUrlYoutubeUseCase.onThread()
                .subscribe(respone ->
                        getView().getYoutubeMp4Success(respone), e -> getView().getYoutubeMp4Failed()));
    }

    /**
     * Builds a request with the user id, fixed language and platform values and the two song
     * identifiers. It serializes the request to JSON with GsonUtils, passes it through
     * DigitalSignature2.encryption and hands the result to the use case before subscribing.
     */
    public void getBpmAndKeySong(Context context, String youtubeId, long songId){
        GetBpmAndKeySongRequest request = new GetBpmAndKeySongRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.platform = "ANDROID";
        request.youtubeId = youtubeId;
        request.songId = songId;
        getBpmAndKeyUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(getBpmAndKeyUseCase.onThread().subscribe(response ->
                getView().getBpmAndKeySuccess(response), e -> getView().getBpmAndKeyFailed()));
    }

    /**
     * Follows the same flow as getBpmAndKeySong with only the song and user ids, but the JSON goes
     * through DigitalSignature rather than DigitalSignature2.
     */
    public void getSong(Context context, long songId){
        GetSongRequest request = new GetSongRequest();
        request.songId = songId;
        request.userId = Utils.getUserId(context);
        getSongUseCase.setParameters(DigitalSignature.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(getSongUseCase.onThread().subscribe(response ->
                getView().getSongSuccess(response), e -> getView().getSongFailed()));
    }

}
