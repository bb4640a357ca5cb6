/*
 * Builds a GetAsk4DuetRecordingsPresenter from a provider of GetAsk4DuetUseCase. Each get() call
 * makes a new presenter with whatever use case the provider returns at that moment.
 */
package zalroria.zalrirex.app.view.getaskduet;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.GetAsk4DuetUseCase;

public final class GetAsk4DuetRecordingsPresenter_Factory implements Factory<GetAsk4DuetRecordingsPresenter> {
  private final Provider<GetAsk4DuetUseCase> getAsk4DuetUseCaseProvider;

  public GetAsk4DuetRecordingsPresenter_Factory(
      Provider<GetAsk4DuetUseCase> getAsk4DuetUseCaseProvider) {
    this.getAsk4DuetUseCaseProvider = getAsk4DuetUseCaseProvider;
  }

  @Override
  public GetAsk4DuetRecordingsPresenter get() {
    return new GetAsk4DuetRecordingsPresenter(getAsk4DuetUseCaseProvider.get());
  }

  /**
   * create only wraps the provider; no presenter is built until get() is called.
   */
  public static GetAsk4DuetRecordingsPresenter_Factory create(
      Provider<GetAsk4DuetUseCase> getAsk4DuetUseCaseProvider) {
    return new GetAsk4DuetRecordingsPresenter_Factory(getAsk4DuetUseCaseProvider);
  }
}
