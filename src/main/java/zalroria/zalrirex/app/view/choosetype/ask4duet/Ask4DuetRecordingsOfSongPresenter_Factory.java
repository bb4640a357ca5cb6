/*
 * Creates a presenter on each get call, first pulling a use case from the provider. create is a
 * static shorthand for the constructor.
 */
package zalroria.zalrirex.app.view.choosetype.ask4duet;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.Ask4DuetRecordingOfSongUseCase;

public final class Ask4DuetRecordingsOfSongPresenter_Factory
    implements Factory<Ask4DuetRecordingsOfSongPresenter> {
  private final Provider<Ask4DuetRecordingOfSongUseCase> ask4DuetRecordingOfSongUseCaseProvider;

  public Ask4DuetRecordingsOfSongPresenter_Factory(
      Provider<Ask4DuetRecordingOfSongUseCase> ask4DuetRecordingOfSongUseCaseProvider) {
    this.ask4DuetRecordingOfSongUseCaseProvider = ask4DuetRecordingOfSongUseCaseProvider;
  }

  @Override
  public Ask4DuetRecordingsOfSongPresenter get() {
    // Calls the provider on every get and returns a new presenter instance each time.
    return new Ask4DuetRecordingsOfSongPresenter(ask4DuetRecordingOfSongUseCaseProvider.get());
  }

  public static Ask4DuetRecordingsOfSongPresenter_Factory create(
      Provider<Ask4DuetRecordingOfSongUseCase> ask4DuetRecordingOfSongUseCaseProvider) {
    return new Ask4DuetRecordingsOfSongPresenter_Factory(ask4DuetRecordingOfSongUseCaseProvider);
  }
}
