/*
 * Builds PreparePlayerPresenter instances for dependency injection. It holds providers for the two
 * use cases and resolves them whenever a presenter is requested.
 */
package zalroria.zalrirex.app.view.prepare.prepare;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.GetUrlSongUseCase;
import zalroria.zalrirex.domain.session.GetUrlYoutubeUseCase;

public final class PreparePlayerPresenter_Factory implements Factory<PreparePlayerPresenter> {
  private final Provider<GetUrlSongUseCase> getUrlSongUseCaseProvider;

  private final Provider<GetUrlYoutubeUseCase> getUrlYoutubeUseCaseProvider;

  public PreparePlayerPresenter_Factory(Provider<GetUrlSongUseCase> getUrlSongUseCaseProvider,
      Provider<GetUrlYoutubeUseCase> getUrlYoutubeUseCaseProvider) {
    this.getUrlSongUseCaseProvider = getUrlSongUseCaseProvider;
    this.getUrlYoutubeUseCaseProvider = getUrlYoutubeUseCaseProvider;
  }

  /**
   * Each call makes a new presenter and asks both providers for their use cases again. Whether
   * those use cases are shared depends on how their providers are scoped.
   */
  @Override
  public PreparePlayerPresenter get() {
    return new PreparePlayerPresenter(getUrlSongUseCaseProvider.get(), getUrlYoutubeUseCaseProvider.get());
  }

  /**
   * Only wraps the two providers, and nothing is resolved until get is called.
   */
  public static PreparePlayerPresenter_Factory create(
      Provider<GetUrlSongUseCase> getUrlSongUseCaseProvider,
      Provider<GetUrlYoutubeUseCase> getUrlYoutubeUseCaseProvider) {
    return new PreparePlayerPresenter_Factory(getUrlSongUseCaseProvider, getUrlYoutubeUseCaseProvider);
  }
}
