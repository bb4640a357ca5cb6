/*
 * Builds paged news-feed requests for two feed types, ALL and OWN, runs them through the injected
 * NewFeedUseCase and reports each result to the attached NewFeedView. Each request is serialized
 * with GsonUtils and passed through DigitalSignature2.encryption. The result is set as the
 * parameters of the single shared use case just before subscribing, and each subscription is added
 * to the base presenter's compositeDisposable. On success the response's cursor is stored for that
 * type's next page. On failure getNewFeedFailed and then showMessage are called, the same pair for
 * either type.
 */
package zalroria.zalrirex.app.view.main.newfeed;

import android.content.Context;

import co.zalrirex.stream.GsonUtils;

import javax.inject.Inject;

import zalroria.zalrirex.app.view.base.Presenter;
import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.common.Utils;
import zalroria.zalrirex.data.session.request.GetNewFeedRequest;
import zalroria.zalrirex.data.session.response.GetNewFeedResponse;
import zalroria.zalrirex.domain.session.NewFeedUseCase;

/**
 * Presenter for the news feed. Each feed type keeps its own cursor (getNewFeed for ALL, getNewFeedOwn
 * for OWN), so a later page of one type continues from the last response of that type.
 */
public class NewFeedPresenter extends Presenter<NewFeedView> {
  private NewFeedUseCase newFeedUseCase;
  /**
   * Only the cursor of this object is read or written here; until the first response it holds
   * whatever a new GetNewFeedResponse starts with.
   */
  public GetNewFeedResponse getNewFeed = new GetNewFeedResponse();
  private GetNewFeedResponse getNewFeedOwn = new GetNewFeedResponse();

  @Inject
  public NewFeedPresenter(NewFeedUseCase newFeedUseCase) {
    this.newFeedUseCase = newFeedUseCase;
  }

  public void getNewFeedsAll(Context context, final int currentPage) {
    final GetNewFeedRequest request = new GetNewFeedRequest();
    request.userId = Utils.getUserId(context);
    request.language = "en.selvoza";

    request.type = "ALL";

    // On page 0 the cursor is left unset, so the feed starts over. Any later page sends the cursor
    // saved from the previous ALL response: if page 0 returns cursor C, page 1 sends C.
    if (currentPage > 0) {
      request.cursor = this.getNewFeed.cursor;
    }

    newFeedUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
    compositeDisposable.add(newFeedUseCase.onThread().subscribe(response -> {
      this.getNewFeed.cursor = response.cursor;
      getView().getNewFeedAllSuccess(response);
    }, throwable -> {
      getView().getNewFeedFailed();
      getView().showMessage(throwable);
    }));
  }

  public void getNewFeedsOwn(Context context, final int currentPage) {
    final GetNewFeedRequest request = new GetNewFeedRequest();
    request.userId = Utils.getUserId(context);
    request.language = "en.selvoza";
    request.type = "OWN";
    if (currentPage > 0) {
      request.cursor = this.getNewFeedOwn.cursor;
    }

    newFeedUseCase.setParameters(DigitalSignature2.encryption(GsonUtils.serialize(request)));
    compositeDisposable.add(newFeedUseCase.onThread().subscribe(response -> {
      this.getNewFeedOwn.cursor = response.cursor;
      getView().getNewFeedOwnSuccess(response);
    }, throwable -> {
      getView().getNewFeedFailed();
      getView().showMessage(throwable);
    }));
  }
}
