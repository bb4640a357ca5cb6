/*
 * Fills MyRecordingFragment's injected presenter field. injectMembers pulls a presenter from the
 * provider and hands it to injectMyRecordingPresenter, which assigns the field directly, so that
 * field cannot be private.
 */
package zalroria.zalrirex.app.view.main.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRecordingFragment_MembersInjector
    implements MembersInjector<MyRecordingFragment> {
  private final Provider<MyRecordingPresenter> myRecordingPresenterProvider;

  public MyRecordingFragment_MembersInjector(
      Provider<MyRecordingPresenter> myRecordingPresenterProvider) {
    this.myRecordingPresenterProvider = myRecordingPresenterProvider;
  }

  public static MembersInjector<MyRecordingFragment> create(
      Provider<MyRecordingPresenter> myRecordingPresenterProvider) {
    return new MyRecordingFragment_MembersInjector(myRecordingPresenterProvider);
  }

  @Override
  public void injectMembers(MyRecordingFragment instance) {
    // Each injection calls get() again, so whether fragments share one presenter depends on how
    // the provider is scoped.
    injectMyRecordingPresenter(instance, myRecordingPresenterProvider.get());
  }

  public static void injectMyRecordingPresenter(
      MyRecordingFragment instance, MyRecordingPresenter myRecordingPresenter) {
    instance.myRecordingPresenter = myRecordingPresenter;
  }
}
