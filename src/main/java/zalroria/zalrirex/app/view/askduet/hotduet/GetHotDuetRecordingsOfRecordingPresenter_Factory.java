/*
 * Creates a new presenter on each get() call, passing in the use case taken from the provider it
 * was built with. create is a static shortcut for the constructor.
 */
package zalroria.zalrirex.app.view.askduet.hotduet;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.GetHotDuetUseCase;

public final class GetHotDuetRecordingsOfRecordingPresenter_Factory implements Factory<GetHotDuetRecordingsOfRecordingPresenter> {
  private final Provider<GetHotDuetUseCase> topRecordingUseCaseProvider;

  public GetHotDuetRecordingsOfRecordingPresenter_Factory(Provider<GetHotDuetUseCase> topRecordingUseCaseProvider) {
    this.topRecordingUseCaseProvider = topRecordingUseCaseProvider;
  }

  @Override
  public GetHotDuetRecordingsOfRecordingPresenter get() {
    // A fresh presenter and use case are fetched per call; no instance is cached here.
    return new GetHotDuetRecordingsOfRecordingPresenter(topRecordingUseCaseProvider.get());
  }

  public static GetHotDuetRecordingsOfRecordingPresenter_Factory create(Provider<GetHotDuetUseCase> topRecordingUseCaseProvider) {
    return new GetHotDuetRecordingsOfRecordingPresenter_Factory(topRecordingUseCaseProvider);
  }
}
