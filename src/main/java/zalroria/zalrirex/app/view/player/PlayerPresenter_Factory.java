/*
 * Builds PlayerPresenter for Dagger. It keeps one Provider per use case, and on each get() it asks
 * every provider for an instance and passes them all to the presenter constructor. Whether
 * presenters share use case instances therefore depends on how those providers are scoped, not on
 * this class.
 */
package zalroria.zalrirex.app.view.player;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.AddFriendUseCase;
import zalroria.zalrirex.domain.session.BlockNickUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.SendCommentUseCase;
import zalroria.zalrirex.domain.session.SendLikeUseCase;

public final class PlayerPresenter_Factory implements Factory<PlayerPresenter> {
  private final Provider<SendCommentUseCase> sendCommentUseCaseProvider;

  private final Provider<SendLikeUseCase> sendLikeUseCaseProvider;

  private final Provider<AddFriendUseCase> addFriendUseCaseProvider;

  private final Provider<BlockNickUseCase> blockNickUseCaseProvider;

  private final Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

  /**
   * The constructor and create() take providers in the same order as the PlayerPresenter
   * constructor, with block before recording, so get() can pass them straight through.
   */
  public PlayerPresenter_Factory(Provider<SendCommentUseCase> sendCommentUseCaseProvider,
      Provider<SendLikeUseCase> sendLikeUseCaseProvider,
      Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<BlockNickUseCase> blockNickUseCaseProvider,
      Provider<GetRecordingUseCase> getRecordingUseCaseProvider) {
    this.sendCommentUseCaseProvider = sendCommentUseCaseProvider;
    this.sendLikeUseCaseProvider = sendLikeUseCaseProvider;
    this.addFriendUseCaseProvider = addFriendUseCaseProvider;
    this.blockNickUseCaseProvider = blockNickUseCaseProvider;
    this.getRecordingUseCaseProvider = getRecordingUseCaseProvider;
  }

  @Override
  public PlayerPresenter get() {
    // Builds a new PlayerPresenter on every call; nothing here caches it.
    return new PlayerPresenter(sendCommentUseCaseProvider.get(), sendLikeUseCaseProvider.get(), addFriendUseCaseProvider.get(), blockNickUseCaseProvider.get(), getRecordingUseCaseProvider.get());
  }

  public static PlayerPresenter_Factory create(Provider<SendCommentUseCase> sendCommentUseCaseProvider,
      Provider<SendLikeUseCase> sendLikeUseCaseProvider,
      Provider<AddFriendUseCase> addFriendUseCaseProvider,
      Provider<BlockNickUseCase> blockNickUseCaseProvider,
      Provider<GetRecordingUseCase> getRecordingUseCaseProvider) {
    return new PlayerPresenter_Factory(sendCommentUseCaseProvider, sendLikeUseCaseProvider, addFriendUseCaseProvider, blockNickUseCaseProvider, getRecordingUseCaseProvider);
  }
}
