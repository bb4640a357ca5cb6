/*
 * Callbacks that NotificationPresenter uses to report each request's outcome: a failed or
 * successful notification list fetch, and a failed or successful recording lookup.
 */
package zalroria.zalrirex.app.view.notification;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetNotificationsResponse;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;

public interface NotificationView extends IBaseView {
    void getNotificationsFailed();

    void getNotificationsSuccess(GetNotificationsResponse response);

    void getRecordingFailed();

    void getRecordingSuccess(GetRecordingResponse response);
}
