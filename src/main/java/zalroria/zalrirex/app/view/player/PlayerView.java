/*
 * Callbacks that PlayerPresenter uses to report results to the player screen: one success method
 * per action whose response it forwards, plus failure hooks for comments and likes. Errors reach
 * the view through showMessage from IBaseView.
 */
package zalroria.zalrirex.app.view.player;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.request.BlockNickResponse;
import zalroria.zalrirex.data.session.response.GetRecordingResponse;
import zalroria.zalrirex.data.session.response.SendCommentResponse;
import zalroria.zalrirex.data.session.response.SendLikeResponse;

public interface PlayerView extends IBaseView {
    void sendCommentSuccess(SendCommentResponse response);

    void sendCommentFailed();

    void sendLikeSuccess(SendLikeResponse response);

    void sendLikeFailed();

    void getRecordingSuccess(GetRecordingResponse response);

    void blockNickSuccess(BlockNickResponse response);
}
