/*
 * Supplies TopRecordingPresenter instances for dependency injection: create wraps a Provider of
 * the use case, and each get builds a presenter from whatever that provider returns.
 */
package zalroria.zalrirex.app.view.topRecording;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.TopRecordingUseCase;

public final class TopRecordingPresenter_Factory implements Factory<TopRecordingPresenter> {
  private final Provider<TopRecordingUseCase> topRecordingUseCaseProvider;

  public TopRecordingPresenter_Factory(Provider<TopRecordingUseCase> topRecordingUseCaseProvider) {
    this.topRecordingUseCaseProvider = topRecordingUseCaseProvider;
  }

  @Override
  public TopRecordingPresenter get() {
    // Each call constructs a new presenter; the factory keeps none.
    return new TopRecordingPresenter(topRecordingUseCaseProvider.get());
  }

  public static TopRecordingPresenter_Factory create(
      Provider<TopRecordingUseCase> topRecordingUseCaseProvider) {
    return new TopRecordingPresenter_Factory(topRecordingUseCaseProvider);
  }
}
