/*
 * Builds a top-recordings request from the user id, app version and chosen period type, serializes
 * it with GsonUtils and passes it through DigitalSignature2.encryption into the use case. It then
 * subscribes and routes the response or error to the attached TopRecordingView. The cursor from
 * each response is kept in topRecordings so the next call can continue paging. setView must run
 * before a result arrives, because both callbacks call getView().
 */
package zalroria.zalrirex.app.view.topRecording;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.TopRecordingsRequest;
import zalroria.zalrirex.data.session.response.TopRecordingsResponse;
import zalroria.zalrirex.domain.session.TopRecordingUseCase;

public class TopRecordingPresenter extends Presenter<TopRecordingView> {
	private TopRecordingUseCase topRecordingUseCase;
	/**
	 * Only its cursor field is used; recordings from each response go to the view and are not
	 * stored here.
	 */
	public TopRecordingsResponse topRecordings = new TopRecordingsResponse();

	@Inject
	public TopRecordingPresenter(TopRecordingUseCase topRecordingUseCase) {
		super();
		this.topRecordingUseCase = topRecordingUseCase;
	}

	/**
	 * cursor acts only as a flag: zero sends no cursor (first page), and any other value sends the
	 * cursor saved from the previous response, not the number passed.
	 */
	public void getTopRecding(Context context, int type, int cursor) {
		TopRecordingsRequest request = new TopRecordingsRequest();
		request.userId = Utils.getUserId(context);
		request.language = "en.selvoza";
		request.platform = "ANDROID";
		request.version = Utils.getVersionName(context);
		request.type = type;
		if (cursor != 0) {
			request.cursor = topRecordings.cursor;
		}
		topRecordingUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
		// The subscription goes into the shared compositeDisposable from Presenter rather than
		// being dropped.
		compositeDisposable.add(topRecordingUseCase.onThread().subscribe(response -> {
			// The cursor is saved before the view is notified, so a load that the view starts from
			// its callback already sends the new cursor.
			topRecordings.cursor = response.cursor;
			getView().getTopSuccess(response);
		}, e -> {
			getView().getTopFailed();
			getView().showMessage(e);

		}));

	}
}
