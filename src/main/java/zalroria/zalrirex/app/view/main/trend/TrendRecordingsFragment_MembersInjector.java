/*
 * Supplies TrendRecordingsFragment's injected presenter field. injectMembers takes a value from
 * the provider on each call and assigns it through the static setter. This has to happen before
 * initFragment, because initFragment immediately calls setView on the presenter.
 */
package zalroria.zalrirex.app.view.main.trend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendRecordingsFragment_MembersInjector
    implements MembersInjector<TrendRecordingsFragment> {
  private final Provider<TrendRecordingsPresenter> trendRecordingsPresenterProvider;

  public TrendRecordingsFragment_MembersInjector(
      Provider<TrendRecordingsPresenter> trendRecordingsPresenterProvider) {
    this.trendRecordingsPresenterProvider = trendRecordingsPresenterProvider;
  }

  public static MembersInjector<TrendRecordingsFragment> create(
      Provider<TrendRecordingsPresenter> trendRecordingsPresenterProvider) {
    return new TrendRecordingsFragment_MembersInjector(trendRecordingsPresenterProvider);
  }

  @Override
  public void injectMembers(TrendRecordingsFragment instance) {
    injectTrendRecordingsPresenter(instance, trendRecordingsPresenterProvider.get());
  }

  public static void injectTrendRecordingsPresenter(TrendRecordingsFragment instance,
      TrendRecordingsPresenter trendRecordingsPresenter) {
    instance.trendRecordingsPresenter = trendRecordingsPresenter;
  }
}
