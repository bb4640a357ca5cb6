/*
 * Injects a ChatRoomActivity's dependencies. On each injectMembers call it takes a presenter from
 * the BasePresenter provider and passes it to BaseActivity_MembersInjector, which sets the base
 * presenter field. ChatRoomActivity has no injected fields of its own, so that is the only step.
 */
package zalroria.zalrirex.app.view.chatroom;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class ChatRoomActivity_MembersInjector implements MembersInjector<ChatRoomActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  public ChatRoomActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<ChatRoomActivity> create(
      Provider<BasePresenter> basePresenterProvider) {
    return new ChatRoomActivity_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(ChatRoomActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
