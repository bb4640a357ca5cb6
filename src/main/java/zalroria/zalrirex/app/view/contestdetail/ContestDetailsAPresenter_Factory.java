/*
 * Supplies ContestDetailsAPresenter instances, each built around a GetContestUseCase taken from
 * the provider.
 */
package zalroria.zalrirex.app.view.contestdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.GetContestUseCase;

public final class ContestDetailsAPresenter_Factory
    implements Factory<ContestDetailsAPresenter> {
  private final Provider<GetContestUseCase> getContestUseCaseProvider;

  public ContestDetailsAPresenter_Factory(Provider<GetContestUseCase> getContestUseCaseProvider) {
    this.getContestUseCaseProvider = getContestUseCaseProvider;
  }

  @Override
  public ContestDetailsAPresenter get() {
    // Every get builds a new presenter, so this factory never shares presenters between callers.
    return new ContestDetailsAPresenter(getContestUseCaseProvider.get());
  }

  public static ContestDetailsAPresenter_Factory create(
      Provider<GetContestUseCase> getContestUseCaseProvider) {
    return new ContestDetailsAPresenter_Factory(getContestUseCaseProvider);
  }
}
