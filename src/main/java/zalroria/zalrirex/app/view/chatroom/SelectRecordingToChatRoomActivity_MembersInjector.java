/*
 * Dagger members injector for SelectRecordingToChatRoomActivity: it fills the base presenter
 * through BaseActivity_MembersInjector, then the screen's own presenter field. Each injectMembers
 * call asks both providers for an instance, so every injection receives whatever those providers
 * return at that moment.
 */
package zalroria.zalrirex.app.view.chatroom;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class SelectRecordingToChatRoomActivity_MembersInjector implements MembersInjector<SelectRecordingToChatRoomActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<SelectRecordingToChatRoomPresenter> selectRecordingToChatRoomPresenterProvider;

  public SelectRecordingToChatRoomActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider, Provider<SelectRecordingToChatRoomPresenter> selectRecordingToChatRoomPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.selectRecordingToChatRoomPresenterProvider = selectRecordingToChatRoomPresenterProvider;
  }

  public static MembersInjector<SelectRecordingToChatRoomActivity> create(Provider<BasePresenter> basePresenterProvider, Provider<SelectRecordingToChatRoomPresenter> selectRecordingToChatRoomPresenterProvider) {
    return new SelectRecordingToChatRoomActivity_MembersInjector(basePresenterProvider, selectRecordingToChatRoomPresenterProvider);
  }

  @Override
  public void injectMembers(SelectRecordingToChatRoomActivity instance) {
    // Base-class members are injected before this class's field, superclass first, then subclass.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectSelectRecordingToChatRoomPresenter(instance, selectRecordingToChatRoomPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's presenter field must stay non-private and in
   * this package.
   */
  public static void injectSelectRecordingToChatRoomPresenter(
      SelectRecordingToChatRoomActivity instance, SelectRecordingToChatRoomPresenter selectRecordingToChatRoomPresenter) {
    instance.selectRecordingToChatRoomPresenter = selectRecordingToChatRoomPresenter;
  }
}
