/*
 * Dagger factory for SelectRecordingToChatRoomPresenter; get() builds a presenter from the use
 * case the provider returns, and create() is a static shortcut for the constructor.
 */
package zalroria.zalrirex.app.view.chatroom;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.GetRecordingsUseCase;

public final class SelectRecordingToChatRoomPresenter_Factory implements Factory<SelectRecordingToChatRoomPresenter> {
  private final Provider<GetRecordingsUseCase> getRecordingsUseCaseProvider;

  public SelectRecordingToChatRoomPresenter_Factory(Provider<GetRecordingsUseCase> getRecordingsUseCaseProvider) {
    this.getRecordingsUseCaseProvider = getRecordingsUseCaseProvider;
  }

  @Override
  public SelectRecordingToChatRoomPresenter get() {
    // Each get() yields a new presenter with its own cursor state.
    return new SelectRecordingToChatRoomPresenter(getRecordingsUseCaseProvider.get());
  }

  public static SelectRecordingToChatRoomPresenter_Factory create(Provider<GetRecordingsUseCase> getRecordingsUseCaseProvider) {
    return new SelectRecordingToChatRoomPresenter_Factory(getRecordingsUseCaseProvider);
  }
}
