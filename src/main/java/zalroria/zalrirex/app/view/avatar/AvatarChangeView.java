/*
 * Callbacks the presenter calls on the activity, one success and one failure each for loading the
 * frame list and for saving a frame. The presenter's showMessage calls are served by IBaseView.
 */
package zalroria.zalrirex.app.view.avatar;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetAllAvatarFramesResponse;
import zalroria.zalrirex.data.session.response.SetAvatarFrameResponse;

public interface AvatarChangeView extends IBaseView {
    void getAllAvatarFramesSuccess(GetAllAvatarFramesResponse data);
    void getAllAvatarFramesFailed();
    void setAvatarFrameFailed();
    void setAvatarFrameSuccess(SetAvatarFrameResponse setAvatarFrameResponse);
}
