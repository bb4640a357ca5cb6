/*
 * Dagger factory for TopDuetPresenter. Each get() builds a new presenter with a use case drawn
 * fresh from the provider.
 */
package zalroria.zalrirex.app.view.topduet;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.TrendRecordingUseCase;

public final class TopDuetPresenter_Factory implements Factory<TopDuetPresenter> {
  private final Provider<TrendRecordingUseCase> trendRecordingUseCaseProvider;

  public TopDuetPresenter_Factory(Provider<TrendRecordingUseCase> trendRecordingUseCaseProvider) {
    this.trendRecordingUseCaseProvider = trendRecordingUseCaseProvider;
  }

  @Override
  public TopDuetPresenter get() {
    // The provider is asked again on every call, so this factory shares no presenter or use case
    // between calls.
    return new TopDuetPresenter(trendRecordingUseCaseProvider.get());
  }

  public static TopDuetPresenter_Factory create(
      Provider<TrendRecordingUseCase> trendRecordingUseCaseProvider) {
    return new TopDuetPresenter_Factory(trendRecordingUseCaseProvider);
  }
}
