/*
 * Dagger factory that builds a new presenter each time get is called, taking one use case from
 * each of the three providers.
 */
package zalroria.zalrirex.app.view.recordingforcontest;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.AddRecordingToContestUseCase;
import zalroria.zalrirex.domain.session.MyRecordingsForContestUseCase;
import zalroria.zalrirex.domain.session.RemoveRecordingFromContestUseCase;

public final class MyRecordingsForContestPresenter_Factory implements Factory<MyRecordingsForContestPresenter> {
  private final Provider<MyRecordingsForContestUseCase> myRecordingsForContestUseCaseProvider;

  private final Provider<RemoveRecordingFromContestUseCase> removeRecordingFromContestUseCaseProvider;

  private final Provider<AddRecordingToContestUseCase> addRecordingToContestUseCaseProvider;

  public MyRecordingsForContestPresenter_Factory(
      Provider<MyRecordingsForContestUseCase> myRecordingsForContestUseCaseProvider,
      Provider<RemoveRecordingFromContestUseCase> removeRecordingFromContestUseCaseProvider,
      Provider<AddRecordingToContestUseCase> addRecordingToContestUseCaseProvider) {
    this.myRecordingsForContestUseCaseProvider = myRecordingsForContestUseCaseProvider;
    this.removeRecordingFromContestUseCaseProvider = removeRecordingFromContestUseCaseProvider;
    this.addRecordingToContestUseCaseProvider = addRecordingToContestUseCaseProvider;
  }

  @Override
  public MyRecordingsForContestPresenter get() {
    // Nothing is cached here, so each get returns a fresh presenter holding freshly provided use
    // cases, unless the providers themselves reuse instances.
    return new MyRecordingsForContestPresenter(myRecordingsForContestUseCaseProvider.get(), removeRecordingFromContestUseCaseProvider.get(), addRecordingToContestUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without calling them; they are called only
   * in get.
   */
  public static MyRecordingsForContestPresenter_Factory create(
      Provider<MyRecordingsForContestUseCase> myRecordingsForContestUseCaseProvider,
      Provider<RemoveRecordingFromContestUseCase> removeRecordingFromContestUseCaseProvider,
      Provider<AddRecordingToContestUseCase> addRecordingToContestUseCaseProvider) {
    return new MyRecordingsForContestPresenter_Factory(myRecordingsForContestUseCaseProvider, removeRecordingFromContestUseCaseProvider, addRecordingToContestUseCaseProvider);
  }
}
