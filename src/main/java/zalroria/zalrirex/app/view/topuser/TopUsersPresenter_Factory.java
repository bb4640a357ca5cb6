/*
 * Dagger factory that builds a new TopUsersPresenter on every get() call. Each call takes a
 * TopUserUseCase from the held provider at that moment. create() is a static shorthand for the
 * constructor.
 */
package zalroria.zalrirex.app.view.topuser;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.TopUserUseCase;

public final class TopUsersPresenter_Factory implements Factory<TopUsersPresenter> {
  private final Provider<TopUserUseCase> topUserUseCaseProvider;

  public TopUsersPresenter_Factory(Provider<TopUserUseCase> topUserUseCaseProvider) {
    this.topUserUseCaseProvider = topUserUseCaseProvider;
  }

  @Override
  public TopUsersPresenter get() {
    return new TopUsersPresenter(topUserUseCaseProvider.get());
  }

  public static TopUsersPresenter_Factory create(Provider<TopUserUseCase> topUserUseCaseProvider) {
    return new TopUsersPresenter_Factory(topUserUseCaseProvider);
  }
}
