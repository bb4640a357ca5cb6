/*
 * Builds MainPresenter for the injector from fifteen use case providers. The constructor and the
 * static create method only store the providers. get() calls each provider once and passes the
 * results to the MainPresenter constructor. A new presenter is made on every get() call. Whether
 * its use cases are new or shared depends on how each provider is bound.
 */
package zalroria.zalrirex.app.view.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.AcademyUseCase;
import zalroria.zalrirex.domain.session.DisconnectFacebookAccountUseCase;
import zalroria.zalrirex.domain.session.GetAccountInfoUseCase;
import zalroria.zalrirex.domain.session.GetAndroidLatencyUseCase;
import zalroria.zalrirex.domain.session.GetBackgroundUrlsUseCase;
import zalroria.zalrirex.domain.session.GetLyricUseCase;
import zalroria.zalrirex.domain.session.GetPairingCodeUseCase;
import zalroria.zalrirex.domain.session.ZalrirexStoreUseCase;
import zalroria.zalrirex.domain.session.NewFeedUseCase;
import zalroria.zalrirex.domain.session.RateLyricUseCase;
import zalroria.zalrirex.domain.session.RelateVideoUseCase;
import zalroria.zalrirex.domain.session.StoreGcmUseCase;
import zalroria.zalrirex.domain.session.SuggestUsersUseCase;
import zalroria.zalrirex.domain.session.UpdateLocationUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingUseCase;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Providers are stored rather than their values, so each get() call asks them again.
   */
  private final Provider<GetAndroidLatencyUseCase> getAndroidLatencyUseCaseProvider;

  private final Provider<AcademyUseCase> academyUseCaseProvider;

  private final Provider<ZalrirexStoreUseCase> zalrirexStoreUseCaseProvider;

  private final Provider<NewFeedUseCase> newFeedUseCaseProvider;

  private final Provider<SuggestUsersUseCase> suggestUsersUseCaseProvider;

  private final Provider<StoreGcmUseCase> storeGcmUseCaseProvider;

  private final Provider<RelateVideoUseCase> relateVideoUseCaseProvider;

  private final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  private final Provider<DisconnectFacebookAccountUseCase> disconnectFacebookAccountUseCaseProvider;

  private final Provider<GetPairingCodeUseCase> getPairingCodeUseCaseProvider;

  private final Provider<UpdateRecordingUseCase> updateRecordingUseCaseProvider;

  private final Provider<GetLyricUseCase> getLyricUseCaseProvider;

  private final Provider<GetBackgroundUrlsUseCase> getBackgroundUrlsUseCaseProvider;

  private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  private final Provider<RateLyricUseCase> rateLyricUseCaseProvider;

  /**
   * Takes the providers in the same order as the MainPresenter constructor parameters. Nothing is
   * resolved here; providers are only queried in get().
   */
  public MainPresenter_Factory(
      Provider<GetAndroidLatencyUseCase> getAndroidLatencyUseCaseProvider,
      Provider<AcademyUseCase> academyUseCaseProvider,
      Provider<ZalrirexStoreUseCase> zalrirexStoreUseCaseProvider,
      Provider<NewFeedUseCase> newFeedUseCaseProvider,
      Provider<SuggestUsersUseCase> suggestUsersUseCaseProvider,
      Provider<StoreGcmUseCase> storeGcmUseCaseProvider,
      Provider<RelateVideoUseCase> relateVideoUseCaseProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<DisconnectFacebookAccountUseCase> disconnectFacebookAccountUseCaseProvider,
      Provider<GetPairingCodeUseCase> getPairingCodeUseCaseProvider,
      Provider<UpdateRecordingUseCase> updateRecordingUseCaseProvider,
      Provider<GetLyricUseCase> getLyricUseCaseProvider,
      Provider<GetBackgroundUrlsUseCase> getBackgroundUrlsUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<RateLyricUseCase> rateLyricUseCaseProvider) {
    this.getAndroidLatencyUseCaseProvider = getAndroidLatencyUseCaseProvider;
    this.academyUseCaseProvider = academyUseCaseProvider;
    this.zalrirexStoreUseCaseProvider = zalrirexStoreUseCaseProvider;
    this.newFeedUseCaseProvider = newFeedUseCaseProvider;
    this.suggestUsersUseCaseProvider = suggestUsersUseCaseProvider;
    this.storeGcmUseCaseProvider = storeGcmUseCaseProvider;
    this.relateVideoUseCaseProvider = relateVideoUseCaseProvider;
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
    this.disconnectFacebookAccountUseCaseProvider = disconnectFacebookAccountUseCaseProvider;
    this.getPairingCodeUseCaseProvider = getPairingCodeUseCaseProvider;
    this.updateRecordingUseCaseProvider = updateRecordingUseCaseProvider;
    this.getLyricUseCaseProvider = getLyricUseCaseProvider;
    this.getBackgroundUrlsUseCaseProvider = getBackgroundUrlsUseCaseProvider;
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    this.rateLyricUseCaseProvider = rateLyricUseCaseProvider;
  }

  @Override
  public MainPresenter get() {
    // The arguments follow the constructor order. Each of the fifteen has a distinct type, so a
    // wrong order fails to compile rather than mixing up use cases.
    return new MainPresenter(
        getAndroidLatencyUseCaseProvider.get(),
        academyUseCaseProvider.get(),
        zalrirexStoreUseCaseProvider.get(),
        newFeedUseCaseProvider.get(),
        suggestUsersUseCaseProvider.get(),
        storeGcmUseCaseProvider.get(),
        relateVideoUseCaseProvider.get(),
        updateLocationUseCaseProvider.get(),
        disconnectFacebookAccountUseCaseProvider.get(),
        getPairingCodeUseCaseProvider.get(),
        updateRecordingUseCaseProvider.get(),
        getLyricUseCaseProvider.get(),
        getBackgroundUrlsUseCaseProvider.get(),
        getAccountInfoUseCaseProvider.get(),
        rateLyricUseCaseProvider.get());
  }

  /**
   * A static entry that passes its arguments unchanged to the constructor, in the same order.
   */
  public static MainPresenter_Factory create(
      Provider<GetAndroidLatencyUseCase> getAndroidLatencyUseCaseProvider,
      Provider<AcademyUseCase> academyUseCaseProvider,
      Provider<ZalrirexStoreUseCase> zalrirexStoreUseCaseProvider,
      Provider<NewFeedUseCase> newFeedUseCaseProvider,
      Provider<SuggestUsersUseCase> suggestUsersUseCaseProvider,
      Provider<StoreGcmUseCase> storeGcmUseCaseProvider,
      Provider<RelateVideoUseCase> relateVideoUseCaseProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<DisconnectFacebookAccountUseCase> disconnectFacebookAccountUseCaseProvider,
      Provider<GetPairingCodeUseCase> getPairingCodeUseCaseProvider,
      Provider<UpdateRecordingUseCase> updateRecordingUseCaseProvider,
      Provider<GetLyricUseCase> getLyricUseCaseProvider,
      Provider<GetBackgroundUrlsUseCase> getBackgroundUrlsUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<RateLyricUseCase> rateLyricUseCaseProvider) {
    return new MainPresenter_Factory(
        getAndroidLatencyUseCaseProvider,
        academyUseCaseProvider,
        zalrirexStoreUseCaseProvider,
        newFeedUseCaseProvider,
        suggestUsersUseCaseProvider,
        storeGcmUseCaseProvider,
        relateVideoUseCaseProvider,
        updateLocationUseCaseProvider,
        disconnectFacebookAccountUseCaseProvider,
        getPairingCodeUseCaseProvider,
        updateRecordingUseCaseProvider,
        getLyricUseCaseProvider,
        getBackgroundUrlsUseCaseProvider,
        getAccountInfoUseCaseProvider,
        rateLyricUseCaseProvider);
  }
}
