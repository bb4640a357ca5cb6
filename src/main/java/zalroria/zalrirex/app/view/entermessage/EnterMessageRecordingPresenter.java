/*
 * Builds a recording-update request from the signed-in user's id and the caller's recording id,
 * message and privacy level, then serialises it to JSON and passes it through
 * DigitalSignature2.encryption before handing it to the use case. The subscription is kept in the
 * inherited compositeDisposable, and the outcome is reported back through the attached
 * EnterMessageRecordingView.
 */
package zalroria.zalrirex.app.view.entermessage;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.UpdateRecordingInformationRequest;
import zalroria.zalrirex.domain.session.UpdateRecordingInformationUseCase;

public class EnterMessageRecordingPresenter extends Presenter<EnterMessageRecordingView> {
    private UpdateRecordingInformationUseCase updateRecordingInformationUseCase;

    @Inject
    public EnterMessageRecordingPresenter(UpdateRecordingInformationUseCase updateRecordingInformationUseCase) {
        this.updateRecordingInformationUseCase = updateRecordingInformationUseCase;
    }

    /**
     * Both callbacks call methods on getView(), so a view is expected to be attached by the time
     * the response or error arrives.
     */
    public void updateRecordingInformation(Context context, String recordingId, String message, String privacyLevel) {
        UpdateRecordingInformationRequest model = new UpdateRecordingInformationRequest();
        model.userId = Utils.getUserId(context);
        model.language = "en.selvoza";
        model.recordingId = recordingId;
        model.message = message;
        model.privacyLevel = privacyLevel;
        // The use case only ever receives the encrypted JSON string, never the request object
        // itself.
        updateRecordingInformationUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(model)));
        compositeDisposable.add(updateRecordingInformationUseCase.onThread().subscribe(response -> {
            getView().updateRecordingInformationSuccess(response);
        }, error -> {
            // On error the view gets the failure callback first and then the error itself for
            // display.
            getView().updateRecordingInformationFailed();
            getView().showMessage(error);
        }));
    }
}
