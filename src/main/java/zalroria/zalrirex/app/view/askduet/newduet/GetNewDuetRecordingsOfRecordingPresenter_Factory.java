/*
 * Creates presenters for injection: each get call pulls a use case from the provider and builds a
 * new presenter around it. create builds the factory from that provider.
 */
package zalroria.zalrirex.app.view.askduet.newduet;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.GetNewDuetUseCase;

public final class GetNewDuetRecordingsOfRecordingPresenter_Factory implements Factory<GetNewDuetRecordingsOfRecordingPresenter> {
  private final Provider<GetNewDuetUseCase> getNewDuetUseCaseProvider;

  public GetNewDuetRecordingsOfRecordingPresenter_Factory(Provider<GetNewDuetUseCase> getNewDuetUseCaseProvider) {
    this.getNewDuetUseCaseProvider = getNewDuetUseCaseProvider;
  }

  @Override
  public GetNewDuetRecordingsOfRecordingPresenter get() {
    // Every call constructs a new presenter; nothing here caches an instance.
    return new GetNewDuetRecordingsOfRecordingPresenter(getNewDuetUseCaseProvider.get());
  }

  public static GetNewDuetRecordingsOfRecordingPresenter_Factory create(Provider<GetNewDuetUseCase> getNewDuetUseCaseProvider) {
    return new GetNewDuetRecordingsOfRecordingPresenter_Factory(getNewDuetUseCaseProvider);
  }
}
