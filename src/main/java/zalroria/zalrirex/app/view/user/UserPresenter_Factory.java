/*
 * Dagger factory that builds UserPresenter instances from four use-case providers. get calls each
 * provider and passes the results to the constructor, so every call yields a new presenter holding
 * whatever instances the providers return.
 */
package zalroria.zalrirex.app.view.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.AddFriendUseCase;
import zalroria.zalrirex.domain.session.GetRecordingsUseCase;
import zalroria.zalrirex.domain.session.RemoveFriendUseCase;
import zalroria.zalrirex.domain.session.UnblockNickUseCase;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<RemoveFriendUseCase> removeFriendUseCaseProvider;

  private final Provider<AddFriendUseCase> addFriendUseCaseProvider;

  private final Provider<UnblockNickUseCase> unblockNickUseCaseProvider;

  private final Provider<GetRecordingsUseCase> getRecordingsUseCaseProvider;

  public UserPresenter_Factory(
      Provider<RemoveFriendUseCase> removeFriendUseCaseProvider,
      Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<UnblockNickUseCase> unblockNickUseCaseProvider,
      Provider<GetRecordingsUseCase> getRecordingsUseCaseProvider) {
    this.removeFriendUseCaseProvider = removeFriendUseCaseProvider;
    this.addFriendUseCaseProvider = addFriendUseCaseProvider;
    this.unblockNickUseCaseProvider = unblockNickUseCaseProvider;
    this.getRecordingsUseCaseProvider = getRecordingsUseCaseProvider;
  }

  @Override
  public UserPresenter get() {
    // Arguments must follow UserPresenter's constructor order, with unblockNick before
    // getRecordings even though the fields are declared the other way round.
    return new UserPresenter(
        removeFriendUseCaseProvider.get(),
        addFriendUseCaseProvider.get(),
        unblockNickUseCaseProvider.get(),
        getRecordingsUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the same four providers without creating a presenter; presenters
   * are built only when get is called.
   */
  public static UserPresenter_Factory create(
      Provider<RemoveFriendUseCase> removeFriendUseCaseProvider,
      Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<UnblockNickUseCase> unblockNickUseCaseProvider,
      Provider<GetRecordingsUseCase> getRecordingsUseCaseProvider) {
    return new UserPresenter_Factory(
        removeFriendUseCaseProvider,
        addFriendUseCaseProvider,
        unblockNickUseCaseProvider,
        getRecordingsUseCaseProvider);
  }
}
