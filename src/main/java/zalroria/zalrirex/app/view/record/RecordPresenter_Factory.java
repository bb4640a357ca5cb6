/*
 * Builds RecordPresenter instances for the dependency graph. It keeps one provider per use case,
 * and on each get it asks every provider for a value and passes the three values to the
 * presenter's constructor.
 */
package zalroria.zalrirex.app.view.record;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.GetBpmAndKeyUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GetUrlYoutubeUseCase;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  private final Provider<GetBpmAndKeyUseCase> getBpmAndKeyUseCaseProvider;

  private final Provider<GetSongUseCase> getSongUseCaseProvider;

  private final Provider<GetUrlYoutubeUseCase> getUrlYoutubeUseCaseProvider;

  public RecordPresenter_Factory(
      Provider<GetBpmAndKeyUseCase> getBpmAndKeyUseCaseProvider,
      Provider<GetSongUseCase> getSongUseCaseProvider,
      Provider<GetUrlYoutubeUseCase> getUrlYoutubeUseCaseProvider) {
    this.getBpmAndKeyUseCaseProvider = getBpmAndKeyUseCaseProvider;
    this.getSongUseCaseProvider = getSongUseCaseProvider;
    this.getUrlYoutubeUseCaseProvider = getUrlYoutubeUseCaseProvider;
  }

  @Override
  public RecordPresenter get() {
    // Each call creates a new presenter. The arguments follow the constructor's parameter order,
    // which differs from the order in which the constructor assigns its fields.
    return new RecordPresenter(
        getBpmAndKeyUseCaseProvider.get(), getSongUseCaseProvider.get(), getUrlYoutubeUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. The providers are only stored here, and none is asked
   * for a value until get runs.
   */
  public static RecordPresenter_Factory create(
      Provider<GetBpmAndKeyUseCase> getBpmAndKeyUseCaseProvider,
      Provider<GetSongUseCase> getSongUseCaseProvider,
      Provider<GetUrlYoutubeUseCase> getUrlYoutubeUseCaseProvider) {
    return new RecordPresenter_Factory(
        getBpmAndKeyUseCaseProvider, getSongUseCaseProvider, getUrlYoutubeUseCaseProvider);
  }
}
