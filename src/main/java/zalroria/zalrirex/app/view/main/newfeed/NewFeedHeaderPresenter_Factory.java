/*
 * Dagger factory that builds NewFeedHeaderPresenter from a provider of AddFriendUseCase.
 */
package zalroria.zalrirex.app.view.main.newfeed;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.AddFriendUseCase;

public final class NewFeedHeaderPresenter_Factory implements Factory<NewFeedHeaderPresenter> {
  private final Provider<AddFriendUseCase> addFriendUseCaseProvider;

  public NewFeedHeaderPresenter_Factory(Provider<AddFriendUseCase> addFriendUseCaseProvider) {
    this.addFriendUseCaseProvider = addFriendUseCaseProvider;
  }

  @Override
  public NewFeedHeaderPresenter get() {
    // Each get call builds a new presenter with a fresh use case from the provider; nothing is
    // cached here.
    return new NewFeedHeaderPresenter(addFriendUseCaseProvider.get());
  }

  public static NewFeedHeaderPresenter_Factory create(
      Provider<AddFriendUseCase> addFriendUseCaseProvider) {
    return new NewFeedHeaderPresenter_Factory(addFriendUseCaseProvider);
  }
}
