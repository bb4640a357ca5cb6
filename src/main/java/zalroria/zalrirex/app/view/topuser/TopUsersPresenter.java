package zalroria.zalrirex.app.view.topuser;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.app.view.main.MainActivity;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.TopUsersRequest;
import zalroria.zalrirex.domain.session.TopUserUseCase;

/**
 * Builds the signed top-users request and keeps the paging cursor between calls.
 */
public class TopUsersPresenter extends Presenter<TopUsersView> {
    private final TopUserUseCase topUserUseCase;
    /**
     * Holds the cursor of the last response for each type; one instance serves all tabs, so each
     * tab pages on its own.
     */
    private final Map<Integer, String> cursorsByType = new HashMap<>();

    @Inject
    public TopUsersPresenter(TopUserUseCase topUserUseCase) {
        this.topUserUseCase = topUserUseCase;
    }

    public void getTopUser(Context context, int type, int page) {
        TopUsersRequest topUsersRequest = new TopUsersRequest();
        topUsersRequest.userId = Utils.getUserId(context);
        topUsersRequest.language = "en.selvoza";
        topUsersRequest.platform = "ANDROID";
        topUsersRequest.version = String.valueOf(Utils.getVersionName(context));
        topUsersRequest.type = type;
        if (MainActivity.mainUser != null && MainActivity.mainUser.facebookId != null) {
            topUsersRequest.facebookId = MainActivity.mainUser.facebookId;
        }
        // Page 0 sends no cursor, so the server starts from the top; later pages continue from the
        // last cursor received for the same type.
        if (page > 0) {
            topUsersRequest.cursor = cursorsByType.get(type);
        }
        // The request is serialized to JSON and passed through DigitalSignature2.encryption before
        // it is used as the parameter.
        topUserUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(topUsersRequest)));
        compositeDisposable.add(
                topUserUseCase.onThread()
                        .subscribe(topUsersResponse -> {
                            // The cursor is stored before the view is notified, so a load started
                            // from the callback already uses the new value.
                            cursorsByType.put(type, topUsersResponse.cursor);
                            getView().getTopUsersSuccess(topUsersResponse);
                        }, throwable -> {
                            // The view clears its loading state first, then shows the error.
                            getView().getTopUsersFailed();
                            getView().showMessage(throwable);
                        })
        );
    }
}
