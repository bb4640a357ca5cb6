/*
 * Dagger factory that builds a ListChatRoomsPresenter on demand, taking a ChatRoomUseCase from the
 * held provider each time get() is called.
 */
package zalroria.zalrirex.app.view.chatroom;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.ChatRoomUseCase;

public final class ListChatRoomsPresenter_Factory implements Factory<ListChatRoomsPresenter> {
  private final Provider<ChatRoomUseCase> chatRoomUseCaseProvider;

  public ListChatRoomsPresenter_Factory(Provider<ChatRoomUseCase> chatRoomUseCaseProvider) {
    this.chatRoomUseCaseProvider = chatRoomUseCaseProvider;
  }

  @Override
  public ListChatRoomsPresenter get() {
    return new ListChatRoomsPresenter(chatRoomUseCaseProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor with the same provider.
   */
  public static ListChatRoomsPresenter_Factory create(Provider<ChatRoomUseCase> chatRoomUseCaseProvider) {
    return new ListChatRoomsPresenter_Factory(chatRoomUseCaseProvider);
  }
}
