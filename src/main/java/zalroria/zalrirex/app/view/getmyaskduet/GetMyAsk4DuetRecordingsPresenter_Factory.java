/*
 * Builds GetMyAsk4DuetRecordingsPresenter instances for Dagger. get asks the stored provider for a
 * GetMyAsk4DuetUseCase on every call and passes it to the injected constructor, so each get
 * returns a new presenter object. create is a static shortcut for the constructor.
 */
package zalroria.zalrirex.app.view.getmyaskduet;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.GetMyAsk4DuetUseCase;

public final class GetMyAsk4DuetRecordingsPresenter_Factory implements Factory<GetMyAsk4DuetRecordingsPresenter> {
  private final Provider<GetMyAsk4DuetUseCase> getMyAsk4DuetUseCaseProvider;

  public GetMyAsk4DuetRecordingsPresenter_Factory(
      Provider<GetMyAsk4DuetUseCase> getMyAsk4DuetUseCaseProvider) {
    this.getMyAsk4DuetUseCaseProvider = getMyAsk4DuetUseCaseProvider;
  }

  @Override
  public GetMyAsk4DuetRecordingsPresenter get() {
    return new GetMyAsk4DuetRecordingsPresenter(getMyAsk4DuetUseCaseProvider.get());
  }

  public static GetMyAsk4DuetRecordingsPresenter_Factory create(
      Provider<GetMyAsk4DuetUseCase> getMyAsk4DuetUseCaseProvider) {
    return new GetMyAsk4DuetRecordingsPresenter_Factory(getMyAsk4DuetUseCaseProvider);
  }
}
