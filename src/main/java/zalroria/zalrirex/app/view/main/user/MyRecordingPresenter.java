/*
 * Loads the signed-in user's recordings page by page and reports each result to the attached view.
 * getMyRecordings builds a request, serializes it to JSON, passes it through
 * DigitalSignature2.encryption, hands it to the use case and subscribes; the cursor from each
 * success is kept in searchRecordings for the next page.
 */
package zalroria.zalrirex.app.view.main.user;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetMyRecordingsRequest;
import zalroria.zalrirex.data.session.response.GetRecordingsResponse;
import zalroria.zalrirex.domain.session.MyRecordingUseCase;

public class MyRecordingPresenter extends Presenter<MyRecordingView> {

    private final MyRecordingUseCase myRecordingUseCase;
    public GetRecordingsResponse searchRecordings = new GetRecordingsResponse();

    @Inject
    public MyRecordingPresenter(MyRecordingUseCase myRecordingUseCase) {
        this.myRecordingUseCase = myRecordingUseCase;
    }

    public void getMyRecordings(Context context, int actionGet) {
        GetMyRecordingsRequest param = new GetMyRecordingsRequest();
        param.userId = Utils.getUserId(context);
        param.language = "en.selvoza";
        // Zero or less starts from the first page with no cursor set; a positive value continues
        // after the last page loaded.
        if (actionGet > 0) param.cursor = searchRecordings.cursor;

        myRecordingUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(param)));

        compositeDisposable.add(myRecordingUseCase.onThread().subscribe(
                response -> {
                    // Stored before the view is notified; on error the cursor is left as it was,
                    // so a retry with a positive actionGet asks for the same page again.
                    searchRecordings.cursor = response.cursor;
                    getView().getMyRecordingSuccess(response);
                },
                e -> {
                    getView().getMyRecordingFailed();
                    getView().showMessage(e);
                }
        ));
    }
}
