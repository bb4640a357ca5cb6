/*
 * Dagger factory whose get() builds a new NewFeedPresenter on every call. Each time it fetches a
 * NewFeedUseCase from the stored provider, so each presenter gets whatever instance that provider
 * returns.
 */
package zalroria.zalrirex.app.view.main.newfeed;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.NewFeedUseCase;

public final class NewFeedPresenter_Factory implements Factory<NewFeedPresenter> {
  private final Provider<NewFeedUseCase> newFeedUseCaseProvider;

  public NewFeedPresenter_Factory(Provider<NewFeedUseCase> newFeedUseCaseProvider) {
    this.newFeedUseCaseProvider = newFeedUseCaseProvider;
  }

  @Override
  public NewFeedPresenter get() {
    return new NewFeedPresenter(newFeedUseCaseProvider.get());
  }

  public static NewFeedPresenter_Factory create(Provider<NewFeedUseCase> newFeedUseCaseProvider) {
    return new NewFeedPresenter_Factory(newFeedUseCaseProvider);
  }
}
