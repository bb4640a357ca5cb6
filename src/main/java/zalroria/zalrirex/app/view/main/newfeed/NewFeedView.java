/*
 * Callbacks NewFeedPresenter invokes: one success method per feed type and one failure method
 * shared by both.
 */
package zalroria.zalrirex.app.view.main.newfeed;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetNewFeedResponse;

public interface NewFeedView extends IBaseView {
  void getNewFeedOwnSuccess(GetNewFeedResponse response);

  void getNewFeedAllSuccess(GetNewFeedResponse response);

  void getNewFeedFailed();
}
