/*
 * Fetches one recording from the server for the view. getRecording builds a request from the
 * stored user id and the given recording id, serializes it to JSON with Gson and passes the string
 * through DigitalSignature2.encryption. It hands the result to the use case before subscribing.
 * The view then receives getRecordingSuccess, or getRecordingFailed followed by showMessage.
 */
package zalroria.zalrirex.app.view.uploadrecording;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetRecordingRequest;
import zalroria.zalrirex.data.session.response.TopUsersResponse;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;

public class UploadRecordingPresenter extends Presenter<UploadRecordingView>{
    private GetRecordingUseCase getRecordingUseCase;
    public TopUsersResponse topUsers= new TopUsersResponse();
    @Inject
    public UploadRecordingPresenter( GetRecordingUseCase getRecordingUseCase) {
        this.getRecordingUseCase = getRecordingUseCase;
    }
    public void getRecording(Context context, String recordingId){
        GetRecordingRequest getRecordingRequest = new GetRecordingRequest();
        getRecordingRequest.userId = Utils.getUserId(context);
        getRecordingRequest.recordingId = recordingId;
        getRecordingRequest.language = "en.selvoza";
        String request = GsonUtils.serialize(getRecordingRequest);
        String encryption = DigitalSignature2.encryption(request);
        getRecordingUseCase.setParameters(encryption);
        // The subscription is added to the base Presenter's compositeDisposable. Each callback
        // calls getView(), so setView must have been called before a result arrives.
        compositeDisposable.add(getRecordingUseCase.onThread().subscribe(
                response -> {
                    getView().getRecordingSuccess(response);
                }, throwable -> {
                    getView().getRecordingFailed();
                    getView().showMessage(throwable);
                }
        ));
    }
}
