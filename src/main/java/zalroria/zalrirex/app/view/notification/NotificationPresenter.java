/*
 * Builds requests for the user's notifications and for a single recording, serializes each to
 * JSON, passes it through DigitalSignature2.encryption and hands the result to the matching use
 * case. Each subscription is added to compositeDisposable and reports its outcome through the
 * NotificationView callbacks. Errors are also passed to showMessage. The only state kept between
 * calls is the paging cursor held in notificationResponse.
 */
package zalroria.zalrirex.app.view.notification;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetNotificationsRequest;
import zalroria.zalrirex.data.session.request.GetRecordingRequest;
import zalroria.zalrirex.data.session.response.GetNotificationsResponse;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.domain.session.GetNotificationUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;

public class NotificationPresenter extends Presenter<NotificationView> {
    private GetNotificationUseCase getNotificationUseCase;
    private GetRecordingUseCase getRecordingUseCase;
    /**
     * Only its cursor field is read or written here, carrying the paging position from one
     * getNotifications reply to the next call.
     */
    public GetNotificationsResponse notificationResponse = new GetNotificationsResponse();

    @Inject
    public NotificationPresenter(GetNotificationUseCase getNotificationUseCase, GetRecordingUseCase getRecordingUseCase) {
        this.getNotificationUseCase = getNotificationUseCase;
        this.getRecordingUseCase = getRecordingUseCase;
    }

    public void getNotifications(Context context, int cursor) {
        GetNotificationsRequest request = new GetNotificationsRequest();
        request.userId = Utils.getUserId(context);
        request.language = "en.selvoza";
        request.platform = "ANDROID";
        // The argument only decides whether to page, and the value sent is the stored cursor.
        // Example: a call with 0 sends no cursor and its reply stores cursor c, so a later call
        // with 1 sends c.
        if (cursor > 0)
            request.cursor = notificationResponse.cursor;
        getNotificationUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(getNotificationUseCase.onThread().subscribe(response -> {
            // Stored before the view is notified, so a load-more started from inside the callback
            // already sees the new cursor.
            notificationResponse.cursor = response.cursor;
            getView().getNotificationsSuccess(response);
        }, e -> {
            getView().getNotificationsFailed();
            getView().showMessage(e);
        }));
    }

    public void getRecording(Context context, String recordingId) {
        GetRecordingRequest request = new GetRecordingRequest();
        request.userId = Utils.getUserId(context);
        request.recordingId = recordingId;
        request.language = "en.selvoza";
        getRecordingUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
        compositeDisposable.add(getRecordingUseCase.onThread().subscribe(response -> {
            getView().getRecordingSuccess(response);
        }, e -> {
            // Clearing the view's progress state comes before the error message, in the same order
            // as the notification failure path.
            getView().getRecordingFailed();
            getView().showMessage(e);
        }));
    }
}
