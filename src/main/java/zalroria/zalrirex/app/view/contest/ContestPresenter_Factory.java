/*
 * Supplies ContestPresenter instances, each built around a GetContestsUseCase taken from the
 * provider.
 */
package zalroria.zalrirex.app.view.contest;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.GetContestsUseCase;

public final class ContestPresenter_Factory implements Factory<ContestPresenter> {
  private final Provider<GetContestsUseCase> getContestsUseCaseProvider;

  public ContestPresenter_Factory(Provider<GetContestsUseCase> getContestsUseCaseProvider) {
    this.getContestsUseCaseProvider = getContestsUseCaseProvider;
  }

  @Override
  public ContestPresenter get() {
    // Every get builds a new presenter, so this factory never shares presenters between callers.
    return new ContestPresenter(getContestsUseCaseProvider.get());
  }

  public static ContestPresenter_Factory create(Provider<GetContestsUseCase> getContestsUseCaseProvider) {
    return new ContestPresenter_Factory(getContestsUseCaseProvider);
  }
}
