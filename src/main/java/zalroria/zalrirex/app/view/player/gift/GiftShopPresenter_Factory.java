/*
 * Builds a new GiftShopPresenter on every get(), taking both use cases from their providers at
 * that moment, so it keeps no presenter of its own. The static create wraps the constructor for
 * code that holds the two providers.
 */
package zalroria.zalrirex.app.view.player.gift;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.AllGiftUseCase;
import zalroria.zalrirex.domain.session.SendGiftInRecordingUseCase;

public final class GiftShopPresenter_Factory implements Factory<GiftShopPresenter> {
  private final Provider<AllGiftUseCase> allGiftUseCaseProvider;

  private final Provider<SendGiftInRecordingUseCase> sendGiftInRecordingUseCaseProvider;

  public GiftShopPresenter_Factory(
      Provider<AllGiftUseCase> allGiftUseCaseProvider,
      Provider<SendGiftInRecordingUseCase> sendGiftInRecordingUseCaseProvider) {
    this.allGiftUseCaseProvider = allGiftUseCaseProvider;
    this.sendGiftInRecordingUseCaseProvider = sendGiftInRecordingUseCaseProvider;
  }

  @Override
  public GiftShopPresenter get() {
    return new GiftShopPresenter(allGiftUseCaseProvider.get(), sendGiftInRecordingUseCaseProvider.get());
  }

  public static GiftShopPresenter_Factory create(
      Provider<AllGiftUseCase> allGiftUseCaseProvider,
      Provider<SendGiftInRecordingUseCase> sendGiftInRecordingUseCaseProvider) {
    return new GiftShopPresenter_Factory(allGiftUseCaseProvider, sendGiftInRecordingUseCaseProvider);
  }
}
