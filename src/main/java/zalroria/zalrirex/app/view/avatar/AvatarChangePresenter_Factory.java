/*
 * Builds an AvatarChangePresenter. Each get call takes one AvatarFrameUseCase and one
 * SetAvatarFrameUseCase from the providers and returns a new presenter. create is the static way
 * to build the factory itself.
 */
package zalroria.zalrirex.app.view.avatar;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.AvatarFrameUseCase;
import zalroria.zalrirex.domain.session.SetAvatarFrameUseCase;

public final class AvatarChangePresenter_Factory implements Factory<AvatarChangePresenter> {
  private final Provider<AvatarFrameUseCase> avatarFrameUseCaseProvider;

  private final Provider<SetAvatarFrameUseCase> setAvatarFrameUseCaseProvider;

  public AvatarChangePresenter_Factory(
      Provider<AvatarFrameUseCase> avatarFrameUseCaseProvider,
      Provider<SetAvatarFrameUseCase> setAvatarFrameUseCaseProvider) {
    this.avatarFrameUseCaseProvider = avatarFrameUseCaseProvider;
    this.setAvatarFrameUseCaseProvider = setAvatarFrameUseCaseProvider;
  }

  /**
   * The providers are queried on every call, not in the constructor, so how long the use case
   * instances live depends on the providers.
   */
  @Override
  public AvatarChangePresenter get() {
    return new AvatarChangePresenter(
        avatarFrameUseCaseProvider.get(), setAvatarFrameUseCaseProvider.get());
  }

  public static AvatarChangePresenter_Factory create(
      Provider<AvatarFrameUseCase> avatarFrameUseCaseProvider,
      Provider<SetAvatarFrameUseCase> setAvatarFrameUseCaseProvider) {
    return new AvatarChangePresenter_Factory(
        avatarFrameUseCaseProvider, setAvatarFrameUseCaseProvider);
  }
}
