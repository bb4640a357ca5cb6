/*
 * Builds a TrendRecordingsPresenter on demand, fetching its use case from the given provider.
 */
package zalroria.zalrirex.app.view.main.trend;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.TrendRecordingUseCase;

public final class TrendRecordingsPresenter_Factory implements Factory<TrendRecordingsPresenter> {
  private final Provider<TrendRecordingUseCase> trendRecordingUseCaseProvider;

  public TrendRecordingsPresenter_Factory(
      Provider<TrendRecordingUseCase> trendRecordingUseCaseProvider) {
    this.trendRecordingUseCaseProvider = trendRecordingUseCaseProvider;
  }

  @Override
  public TrendRecordingsPresenter get() {
    // Each call constructs a new presenter, so separate injections do not share cursor state.
    return new TrendRecordingsPresenter(trendRecordingUseCaseProvider.get());
  }

  public static TrendRecordingsPresenter_Factory create(
      Provider<TrendRecordingUseCase> trendRecordingUseCaseProvider) {
    return new TrendRecordingsPresenter_Factory(trendRecordingUseCaseProvider);
  }
}
