/*
 * Injects ListChatRoomsActivity's dependencies. injectMembers first sets the base presenter
 * through BaseActivity_MembersInjector and then sets the activity's own ListChatRoomsPresenter
 * field, taking each value from its provider. The static injectListChatRoomsPresenter lets a
 * caller set that field directly with a presenter it already has.
 */
package zalroria.zalrirex.app.view.chatroom;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class ListChatRoomsActivity_MembersInjector
    implements MembersInjector<ListChatRoomsActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<ListChatRoomsPresenter> listChatRoomsPresenterProvider;

  public ListChatRoomsActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<ListChatRoomsPresenter> listChatRoomsPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.listChatRoomsPresenterProvider = listChatRoomsPresenterProvider;
  }

  public static MembersInjector<ListChatRoomsActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<ListChatRoomsPresenter> listChatRoomsPresenterProvider) {
    return new ListChatRoomsActivity_MembersInjector(
        basePresenterProvider, listChatRoomsPresenterProvider);
  }

  @Override
  public void injectMembers(ListChatRoomsActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectListChatRoomsPresenter(instance, listChatRoomsPresenterProvider.get());
  }

  public static void injectListChatRoomsPresenter(
      ListChatRoomsActivity instance, ListChatRoomsPresenter listChatRoomsPresenter) {
    // Writes the package-private field directly, so this class has to stay in the activity's
    // package.
    instance.listChatRoomsPresenter = listChatRoomsPresenter;
  }
}
