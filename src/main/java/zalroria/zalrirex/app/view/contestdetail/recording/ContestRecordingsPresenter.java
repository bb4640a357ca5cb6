/*
 * Builds the requests for listing and removing a contest's recordings, serializes each with
 * GsonUtils and passes the result of DigitalSignature2.encryption to the matching use case. It
 * subscribes to the use case and routes each result to the attached ContestRecordingsView.
 * Subscriptions are kept in the base class's compositeDisposable. The paging cursor from the
 * latest list response is kept in getRecordingsForContest, so a next-page request depends on the
 * previous response having arrived.
 */
package zalroria.zalrirex.app.view.contestdetail.recording;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetRecordingsForContestRequest;
import zalroria.zalrirex.data.session.request.RemoveRecordingFromContestRequest;
import zalroria.zalrirex.data.session.response.GetRecordingsForContestResponse;
import zalroria.zalrirex.data.session.response.RemoveRecordingFromContestResponse;
import zalroria.zalrirex.domain.session.ContestRecordingUseCase;
import zalroria.zalrirex.domain.session.RemoveRecordingFromContestUseCase;

public class ContestRecordingsPresenter extends Presenter<ContestRecordingsView> {

    private ContestRecordingUseCase contestRecordingUseCase;
    private RemoveRecordingFromContestUseCase removeRecordingFromContestUseCase;
    /**
     * Only its cursor field is read or written here.
     */
    public GetRecordingsForContestResponse getRecordingsForContest = new GetRecordingsForContestResponse();

    @Inject
    public ContestRecordingsPresenter(ContestRecordingUseCase contestRecordingUseCase, RemoveRecordingFromContestUseCase removeRecordingFromContestUseCase) {
        this.contestRecordingUseCase = contestRecordingUseCase;
        this.removeRecordingFromContestUseCase = removeRecordingFromContestUseCase;
    }

    /**
     * With currentPage 0 no cursor is sent, so listing starts over. Later pages send the cursor
     * saved from the last success: after page 0 returns cursor c, a call with page 1 sends c.
     */
    public void getRecordingsForContest(Context context, String contestId, int currentPage) {
        GetRecordingsForContestRequest getRecordingsForContestRequest = new GetRecordingsForContestRequest();
        getRecordingsForContestRequest.userId = Utils.getUserId(context);
        getRecordingsForContestRequest.contestId = contestId;
        // Reads the static MainActivity.mainUser, which must already be set.
        getRecordingsForContestRequest.facebookId = MainActivity.mainUser.facebookId;
        getRecordingsForContestRequest.language = "en.selvoza";
        if (currentPage > 0) {
            getRecordingsForContestRequest.cursor = getRecordingsForContest.cursor;
        }
        String json = GsonUtils.serialize(getRecordingsForContestRequest);
        String output = DigitalSignature2.encryption(json);
        contestRecordingUseCase.setParameters(output);
        compositeDisposable.add(contestRecordingUseCase.onThread().subscribe(response -> {
            // The cursor is stored before the view is notified, so a load started from that
            // callback already uses it.
            getRecordingsForContest.cursor = response.cursor;
            getView().getContestRecordingSuccess(response);
        }, throwable -> {
            getView().getContestRecordingFailed();
            getView().showMessage(throwable);
        }));
    }

    /**
     * Sends the user fields from mainUser together with the contest and recording ids, then
     * reports the outcome through the two removal callbacks.
     */
    public void removeRecordingFromContest(Context context, String contestId, String recordingId) {
        RemoveRecordingFromContestRequest removeRecordingFromContestRequest = new RemoveRecordingFromContestRequest();
        removeRecordingFromContestRequest.userId = Utils.getUserId(context);
        removeRecordingFromContestRequest.language = "en.selvoza";
        removeRecordingFromContestRequest.platform = "ANDROID";
        removeRecordingFromContestRequest.facebookId = MainActivity.mainUser.facebookId;
        removeRecordingFromContestRequest.password = MainActivity.mainUser.password;
        removeRecordingFromContestRequest.contestId = contestId;
        removeRecordingFromContestRequest.recordingId = recordingId;

        String json = GsonUtils.serialize(removeRecordingFromContestRequest);
        String output = DigitalSignature2.encryption(json);
        removeRecordingFromContestUseCase.setParameters(output);
        compositeDisposable.add(removeRecordingFromContestUseCase.onThread().subscribe(response -> {
            getView().removeRecordingFromContestSuccess(response);
        }, throwable -> {
            getView().removeRecordingFromContestFailed();
            getView().showMessage(throwable);
        }));
    }
}
