/*
 * Callbacks the presenter uses to report the hot-apps result; failure carries no details.
 */
package zalroria.zalrirex.app.view.otherapp;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetHotAppsResponse;

public interface OtherAppsView extends IBaseView{
    void getHotAppsSuccess(GetHotAppsResponse response);
    void getHotAppsFailed();
}
