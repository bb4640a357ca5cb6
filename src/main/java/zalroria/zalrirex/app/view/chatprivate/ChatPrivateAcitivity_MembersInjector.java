/*
 * Fills the two injected fields of a ChatPrivateAcitivity from Dagger providers. injectMembers
 * calls get() on each provider and sets the base presenter through BaseActivity_MembersInjector
 * before the chat presenter, while create only wraps the constructor.
 */
package zalroria.zalrirex.app.view.chatprivate;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class ChatPrivateAcitivity_MembersInjector implements MembersInjector<ChatPrivateAcitivity> {
  /**
   * The providers are stored rather than their values, so no presenter is fetched until
   * injectMembers runs.
   */
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<ChatPrivatePresenter> chatPrivatePresenterProvider;

  public ChatPrivateAcitivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<ChatPrivatePresenter> chatPrivatePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.chatPrivatePresenterProvider = chatPrivatePresenterProvider;
  }

  public static MembersInjector<ChatPrivateAcitivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<ChatPrivatePresenter> chatPrivatePresenterProvider) {
    return new ChatPrivateAcitivity_MembersInjector(
        basePresenterProvider, chatPrivatePresenterProvider);
  }

  @Override
  public void injectMembers(ChatPrivateAcitivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectChatPrivatePresenter(instance, chatPrivatePresenterProvider.get());
  }

  /**
   * Static so that other code can set the field with a presenter it already holds; it assigns
   * directly, with no null check.
   */
  public static void injectChatPrivatePresenter(
      ChatPrivateAcitivity instance, ChatPrivatePresenter chatPrivatePresenter) {
    instance.chatPrivatePresenter = chatPrivatePresenter;
  }
}
