/*
 * Dagger member injector that fills the activity's injected fields from two providers, calling
 * each provider once per injectMembers call.
 */
package zalroria.zalrirex.app.view.recordingforcontest;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class MyRecordingsForContestActivity_MembersInjector implements MembersInjector<MyRecordingsForContestActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<MyRecordingsForContestPresenter> myRecordingsForContestPresenterProvider;

  public MyRecordingsForContestActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<MyRecordingsForContestPresenter> myRecordingsForContestPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.myRecordingsForContestPresenterProvider = myRecordingsForContestPresenterProvider;
  }

  public static MembersInjector<MyRecordingsForContestActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<MyRecordingsForContestPresenter> myRecordingsForContestPresenterProvider) {
    return new MyRecordingsForContestActivity_MembersInjector(
        basePresenterProvider, myRecordingsForContestPresenterProvider);
  }

  @Override
  public void injectMembers(MyRecordingsForContestActivity instance) {
    // The base class's presenter is injected first, then this activity's presenter, each through a
    // static setter that other generated code can also call directly.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectMyRecordingsForContestPresenter(
        instance, myRecordingsForContestPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why that field cannot be private.
   */
  public static void injectMyRecordingsForContestPresenter(
      MyRecordingsForContestActivity instance,
      MyRecordingsForContestPresenter myRecordingsForContestPresenter) {
    instance.myRecordingsForContestPresenter = myRecordingsForContestPresenter;
  }
}
