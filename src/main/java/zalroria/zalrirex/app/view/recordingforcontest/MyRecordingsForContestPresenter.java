/*
 * Builds the three contest requests, serializes each to JSON, encrypts it with DigitalSignature2
 * and hands it to a use case. It then routes the result to the view's success or failure callback.
 * All three methods read the user from the static MainActivity.mainUser, so it must be set before
 * any call. Each use case is a single injected instance whose parameters are overwritten on every
 * call.
 */
package zalroria.zalrirex.app.view.recordingforcontest;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.AddRecordingToContestRequest;
import zalroria.zalrirex.data.session.request.MyRecordingsForContestRequest;
import zalroria.zalrirex.data.session.request.RemoveRecordingFromContestRequest;
import zalroria.zalrirex.domain.session.AddRecordingToContestUseCase;
import zalroria.zalrirex.domain.session.MyRecordingsForContestUseCase;
import zalroria.zalrirex.domain.session.RemoveRecordingFromContestUseCase;

public class MyRecordingsForContestPresenter extends Presenter<MyRecordingsForContestView> {
    private MyRecordingsForContestUseCase myRecordingsForContestUseCase;
    private RemoveRecordingFromContestUseCase removeRecordingFromContestUseCase;
    private AddRecordingToContestUseCase addRecordingToContestUseCase;

    @Inject
    public MyRecordingsForContestPresenter(MyRecordingsForContestUseCase myRecordingsForContestUseCase,
                                           RemoveRecordingFromContestUseCase removeRecordingFromContestUseCase,
                                           AddRecordingToContestUseCase addRecordingToContestUseCase) {
        this.myRecordingsForContestUseCase = myRecordingsForContestUseCase;
        this.removeRecordingFromContestUseCase = removeRecordingFromContestUseCase;
        this.addRecordingToContestUseCase = addRecordingToContestUseCase;
    }


    /**
     * Asks for this user's recordings in one contest. The response reaches
     * getMyRecordingsForContestSuccess, or else getMyRecordingsForContestFailed followed by
     * showMessage.
     */
    public void myRecordingsForContest(Context context, String contestId) {

        MyRecordingsForContestRequest myRecordingsForContestRequest = new MyRecordingsForContestRequest();
        myRecordingsForContestRequest.userId = Utils.getUserId(context);
        // The language tag is the same fixed value in every request built here.
        myRecordingsForContestRequest.language = "en.selvoza";

        // facebookId is copied only when set, whereas the add and remove requests copy it even
        // when null.
        if(MainActivity.mainUser.facebookId != null)
            myRecordingsForContestRequest.facebookId = MainActivity.mainUser.facebookId;
        myRecordingsForContestRequest.contestId = contestId;

        String dataJson = GsonUtils.serialize(myRecordingsForContestRequest);
        String dataRequestEncrypt = DigitalSignature2.encryption(dataJson);
        // The encrypted string is set on the use case before its observable is subscribed.
        myRecordingsForContestUseCase.setParameters(dataRequestEncrypt);

        // Kept in compositeDisposable so it is disposed with the presenter's other subscriptions.
        this.compositeDisposable.add(myRecordingsForContestUseCase.onThread().subscribe(response -> {
                    getView().getMyRecordingsForContestSuccess(response);

                },
                error -> {
                    // The failure callback runs before the message, so the view ends its loading
                    // state first.
                    getView().getMyRecordingsForContestFailed();
                    getView().showMessage(error);

                }));

    }


    public void removeRecordingFromContest(Context context, String contestId, String recordId) {

        RemoveRecordingFromContestRequest removeRecordingFromContestRequest = new RemoveRecordingFromContestRequest();
        removeRecordingFromContestRequest.userId = Utils.getUserId(context);
        removeRecordingFromContestRequest.language = "en.selvoza";
        // Unlike the list request, removal also sends the platform and the password held in
        // mainUser.
        removeRecordingFromContestRequest.platform = "ANDROID";
        removeRecordingFromContestRequest.facebookId = MainActivity.mainUser.facebookId;
        removeRecordingFromContestRequest.password = MainActivity.mainUser.password;
        removeRecordingFromContestRequest.contestId = contestId;
        removeRecordingFromContestRequest.recordingId = recordId;

        String dataJson = GsonUtils.serialize(removeRecordingFromContestRequest);
        String dataRequestEncrypt = DigitalSignature2.encryption(dataJson);
        removeRecordingFromContestUseCase.setParameters(dataRequestEncrypt);

        this.compositeDisposable.add(removeRecordingFromContestUseCase.onThread().subscribe(response -> {
                    getView().removeRecordingFromContestSuccess(response);

                },
                error -> {
                    // The view's failure handler runs before the error message is shown.
                    getView().removeRecordingFromContestFailed();
                    getView().showMessage(error);

                }));

    }

    /**
     * Fills the same fields as removal; only the use case and the view callbacks differ.
     */
    public void addRecordingToContest(Context context, String contestId, String recordId) {

        AddRecordingToContestRequest addRecordingToContestRequest = new AddRecordingToContestRequest();
        addRecordingToContestRequest.userId = Utils.getUserId(context);
        addRecordingToContestRequest.language = "en.selvoza";
        addRecordingToContestRequest.platform = "ANDROID";
        addRecordingToContestRequest.facebookId = MainActivity.mainUser.facebookId;
        addRecordingToContestRequest.password = MainActivity.mainUser.password;
        addRecordingToContestRequest.contestId = contestId;
        addRecordingToContestRequest.recordingId = recordId;

        String dataJson = GsonUtils.serialize(addRecordingToContestRequest);
        String dataRequestEncrypt = DigitalSignature2.encryption(dataJson);
        addRecordingToContestUseCase.setParameters(dataRequestEncrypt);

        this.compositeDisposable.add(addRecordingToContestUseCase.onThread().subscribe(response -> {
                    getView().addRecordingToContestSuccess(response);

                },
                error -> {
                    getView().addRecordingToContestFailed();
                    getView().showMessage(error);

                }));

    }
}
