/*
 * Creates HistoryCoinPayPresenter instances for injection. get() asks the use-case provider for a
 * value and passes it to the presenter's constructor, producing a new presenter on every call.
 * create is a static shortcut to the constructor.
 */
package zalroria.zalrirex.app.view.historyicoin;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.IcoinHistoryUseCase;

public final class HistoryCoinPayPresenter_Factory implements Factory<HistoryCoinPayPresenter> {
  private final Provider<IcoinHistoryUseCase> icoinHistoryUseCaseProvider;

  public HistoryCoinPayPresenter_Factory(
      Provider<IcoinHistoryUseCase> icoinHistoryUseCaseProvider) {
    this.icoinHistoryUseCaseProvider = icoinHistoryUseCaseProvider;
  }

  @Override
  public HistoryCoinPayPresenter get() {
    // No caching happens here; each get() yields a separate presenter with whatever use case the
    // provider returns.
    return new HistoryCoinPayPresenter(icoinHistoryUseCaseProvider.get());
  }

  public static HistoryCoinPayPresenter_Factory create(
      Provider<IcoinHistoryUseCase> icoinHistoryUseCaseProvider) {
    return new HistoryCoinPayPresenter_Factory(icoinHistoryUseCaseProvider);
  }
}
