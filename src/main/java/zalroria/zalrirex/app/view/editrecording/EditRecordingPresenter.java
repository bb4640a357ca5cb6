/*
 * Runs the edit screen's network requests and reports their results to EditRecordingView. It
 * fetches an MP4 link for a YouTube id, fetches BPM and key data for a song, and uploads an audio
 * file to a VIP server. Each method gives its input to a use case, subscribes to onThread and adds
 * the subscription to compositeDisposable. On success the result goes to the matching view
 * callback. On failure the matching failure callback runs, and then showMessage is called with the
 * throwable.
 */
package zalroria.zalrirex.app.view.editrecording;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetBpmAndKeySongRequest;
import zalroria.zalrirex.domain.session.FileUploadForVipAudioUseCase;
import zalroria.zalrirex.domain.session.GetBpmAndKeyUseCase;
import zalroria.zalrirex.domain.session.GetUrlYoutubeUseCase;
import zalroria.zalrirex.utils.SharedPreferencesUtils;

public class EditRecordingPresenter extends Presenter<EditRecordingView> {

    /**
     * The three use cases are injected once and reused; each method sets their input again before
     * every request.
     */
    private GetBpmAndKeyUseCase getBpmAndKeyUseCase;
    private GetUrlYoutubeUseCase getUrlYoutubeUseCase;
    private FileUploadForVipAudioUseCase fileUploadForVipAudioUseCase;

    @Inject
    public EditRecordingPresenter(GetBpmAndKeyUseCase getBpmAndKeyUseCase, FileUploadForVipAudioUseCase fileUploadForVipAudioUseCase, GetUrlYoutubeUseCase getUrlYoutubeUseCase) {
        this.getBpmAndKeyUseCase = getBpmAndKeyUseCase;
        this.getUrlYoutubeUseCase = getUrlYoutubeUseCase;
        this.fileUploadForVipAudioUseCase = fileUploadForVipAudioUseCase;
    }

    public void getYoutubeMp4Url(String videoId) {
        // The id is placed on the use case before the request is subscribed.
        getUrlYoutubeUseCase.setVideoId(videoId);
        compositeDisposable.add(getUrlYoutubeUseCase.onThread()
                .subscribe(respone -> {
                            getView().getYoutubeMp4Success(respone);
                        },
                        throwable -> {
                            getView().getYoutubeMp4Failed();
                            getView().showMessage(throwable);
                        }
                ));
    }

    public void getBpmAndKeySong(Context context, String youtubeId, long songId) {

        GetBpmAndKeySongRequest getBpmAndKeySongRequest = new GetBpmAndKeySongRequest();
        // The request carries the user id read from context, a constant language tag, a constant
        // platform, the YouTube id and the song id.
        getBpmAndKeySongRequest.userId = Utils.getUserId(context);
        getBpmAndKeySongRequest.language = "en.selvoza";
        getBpmAndKeySongRequest.platform = "ANDROID";
        getBpmAndKeySongRequest.youtubeId = youtubeId;
        getBpmAndKeySongRequest.songId = songId;
        // The request is serialized to JSON and passed through DigitalSignature2.encryption; the
        // use case receives only the resulting string.
        String json = GsonUtils.serialize(getBpmAndKeySongRequest);
        String parameters = DigitalSignature2.encryption(json);
        getBpmAndKeyUseCase.setParameters(parameters);
        compositeDisposable.add(getBpmAndKeyUseCase.onThread()
                .subscribe(getBpmAndKeySongResponse -> {
                            getView().getBpmAndKeySuccess(getBpmAndKeySongResponse);
                        },
                        throwable -> {
                            getView().getBpmAndKeyFailed();
                            getView().showMessage(throwable);
                        }
                ));
    }

    /**
     * Pings the current default VIP server first and starts the upload only inside the ping
     * callback.
     */
    public void fileUploadForVip(MultipartBody.Part file) {

        Utils.pingURL(SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultVipServer(), isSuccess -> {
            // On a failed ping the default flips: server 1 becomes 3, and any other value becomes
            // 1. A successful ping leaves it unchanged. The new choice is not pinged again before
            // the upload.
            if (!isSuccess) {
                if (SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultVipServer() == 1) {
                    SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultVipServer(3);
                } else {
                    SharedPreferencesUtils.getSharedPreferencesUtils().setDefaultVipServer(1);
                }
            }
            // The default is read again after any flip, so the upload goes to whichever server is
            // now stored.
            fileUploadForVipAudioUseCase.setDefaultserver(SharedPreferencesUtils.getSharedPreferencesUtils().getDefaultVipServer());
            fileUploadForVipAudioUseCase.setFile(file);
            compositeDisposable.add(fileUploadForVipAudioUseCase.onThread()
                    .subscribe(responseBody -> {
                                getView().fileUploadAudioSuccess(responseBody);
                            },
                            throwable -> {
                                // As with the other two requests, the failure callback runs before
                                // showMessage.
                                getView().fileUploadFailed();
                                getView().showMessage(throwable);
                            }
                    ));
        });
    }

}
