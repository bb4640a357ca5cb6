/*
 * Builds a ContestDetailsPresenter for Dagger, taking its JoinContestUseCase from a provider.
 */
package zalroria.zalrirex.app.view.contestdetail.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.JoinContestUseCase;

public final class ContestDetailsPresenter_Factory implements Factory<ContestDetailsPresenter> {
  private final Provider<JoinContestUseCase> joinContestUseCaseProvider;

  public ContestDetailsPresenter_Factory(Provider<JoinContestUseCase> joinContestUseCaseProvider) {
    this.joinContestUseCaseProvider = joinContestUseCaseProvider;
  }

  @Override
  public ContestDetailsPresenter get() {
    return new ContestDetailsPresenter(joinContestUseCaseProvider.get());
  }

  public static ContestDetailsPresenter_Factory create(
      Provider<JoinContestUseCase> joinContestUseCaseProvider) {
    return new ContestDetailsPresenter_Factory(joinContestUseCaseProvider);
  }
}
