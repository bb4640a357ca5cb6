/*
 * Creates a new presenter on each get call, passing in the use case its provider returns at that
 * moment. create is the static entry point that wraps the provider.
 */
package zalroria.zalrirex.app.view.main.song.topaskduet;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.TopAskDuetUseCase;

public final class TopAskDuetRecordingsPresenter_Factory implements Factory<TopAskDuetRecordingsPresenter> {
  private final Provider<TopAskDuetUseCase> topAskDuetUseCaseProvider;

  public TopAskDuetRecordingsPresenter_Factory(Provider<TopAskDuetUseCase> topAskDuetUseCaseProvider) {
    this.topAskDuetUseCaseProvider = topAskDuetUseCaseProvider;
  }

  @Override
  public TopAskDuetRecordingsPresenter get() {
    // Nothing is cached here, so each call returns a separate presenter instance.
    return new TopAskDuetRecordingsPresenter(topAskDuetUseCaseProvider.get());
  }

  public static TopAskDuetRecordingsPresenter_Factory create(Provider<TopAskDuetUseCase> topAskDuetUseCaseProvider) {
    return new TopAskDuetRecordingsPresenter_Factory(topAskDuetUseCaseProvider);
  }
}
