/*
 * Builds a new BasePresenter on each get() call by pulling one instance from each of fourteen
 * use-case providers and passing them positionally to the BasePresenter constructor. The
 * constructor and create() store the providers and resolve nothing. Each use case is resolved
 * inside get(), so whether two presenters share a use case instance depends on how each Provider
 * is scoped, not on this class. The field order, the constructor parameters, create() and the
 * argument list in get() all follow the same sequence, which mirrors the BasePresenter
 * constructor's parameters.
 */
package zalroria.zalrirex.app.view.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.ConfirmConnectUsingFaceBookUseCase;
import zalroria.zalrirex.domain.session.CreateVideoUseCase;
import zalroria.zalrirex.domain.session.DeleteRecordingUseCase;
import zalroria.zalrirex.domain.session.FacebookSigninUseCase;
import zalroria.zalrirex.domain.session.GetFirebaseTokenUseCase;
import zalroria.zalrirex.domain.session.GetRecordingUseCase;
import zalroria.zalrirex.domain.session.GetSongUseCase;
import zalroria.zalrirex.domain.session.GoogleSigninUseCase;
import zalroria.zalrirex.domain.session.IncreaseSampleViewCounterUseCase;
import zalroria.zalrirex.domain.session.IncreaseViewCounterUseCase;
import zalroria.zalrirex.domain.session.UpdateContactsUseCase;
import zalroria.zalrirex.domain.session.UpdateFacebookFriendRelationshipUseCase;
import zalroria.zalrirex.domain.session.UpdateRecordingConfigureUseCase;
import zalroria.zalrirex.domain.session.ZaloSigninUseCase;

/**
 * Implements Dagger's Factory so it can be handed to a component wherever a Provider of
 * BasePresenter is expected.
 */
public final class BasePresenter_Factory implements Factory<BasePresenter> {
  /**
   * Fields hold providers rather than use cases, so no use case is built until get() runs.
   */
  private final Provider<GoogleSigninUseCase> googleSigninUseCaseProvider;

  private final Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider;

  private final Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider;

  private final Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider;

  private final Provider<GetSongUseCase> getSongUseCaseProvider;

  private final Provider<GetRecordingUseCase> getRecordingUseCaseProvider;

  private final Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider;

  private final Provider<UpdateFacebookFriendRelationshipUseCase> updateFacebookFriendRelationshipUseCaseProvider;

  private final Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider;

  private final Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider;

  private final Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  private final Provider<UpdateContactsUseCase> updateContactsUseCaseProvider;

  private final Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider;

  private final Provider<CreateVideoUseCase> createVideoUseCaseProvider;

  /**
   * Parameters arrive in the same order as BasePresenter's constructor, and create() relies on
   * that order too. A null provider is accepted here and only fails with a NullPointerException
   * once get() dereferences it.
   */
  public BasePresenter_Factory(Provider<GoogleSigninUseCase> googleSigninUseCaseProvider,
      Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider,
      Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider,
      Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider,
      Provider<GetSongUseCase> getSongUseCaseProvider,
      Provider<GetRecordingUseCase> getRecordingUseCaseProvider,
      Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider,
      Provider<UpdateFacebookFriendRelationshipUseCase> updateFacebookFriendRelationshipUseCaseProvider,
      Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider,
      Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider,
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider,
      Provider<UpdateContactsUseCase> updateContactsUseCaseProvider,
      Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider,
      Provider<CreateVideoUseCase> createVideoUseCaseProvider) {
    // Plain assignments with no provider call, so building the factory has no side effects on the
    // use cases.
    this.googleSigninUseCaseProvider = googleSigninUseCaseProvider;
    this.deleteRecordingUseCaseProvider = deleteRecordingUseCaseProvider;
    this.facebookSigninUseCaseProvider = facebookSigninUseCaseProvider;
    this.zaloSigninUseCaseProvider = zaloSigninUseCaseProvider;
    this.getSongUseCaseProvider = getSongUseCaseProvider;
    this.getRecordingUseCaseProvider = getRecordingUseCaseProvider;
    this.updateRecordingConfigureUseCaseProvider = updateRecordingConfigureUseCaseProvider;
    this.updateFacebookFriendRelationshipUseCaseProvider = updateFacebookFriendRelationshipUseCaseProvider;
    this.increaseSampleViewCounterUseCaseProvider = increaseSampleViewCounterUseCaseProvider;
    this.increaseViewCounterUseCaseProvider = increaseViewCounterUseCaseProvider;
    this.getFirebaseTokenUseCaseProvider = getFirebaseTokenUseCaseProvider;
    this.updateContactsUseCaseProvider = updateContactsUseCaseProvider;
    this.confirmConnectUsingFaceBookUseCaseProvider = confirmConnectUsingFaceBookUseCaseProvider;
    this.createVideoUseCaseProvider = createVideoUseCaseProvider;
  }

  /**
   * Called once per injection request, and each call constructs a fresh BasePresenter.
   */
  @Override
  public BasePresenter get() {
    // Each provider's get() is called exactly once per presenter, left to right in argument order.
    // If any provider throws, no presenter is returned and the providers earlier in the list have
    // already been invoked.
    return new BasePresenter(
        googleSigninUseCaseProvider.get(),
        deleteRecordingUseCaseProvider.get(),
        facebookSigninUseCaseProvider.get(),
        zaloSigninUseCaseProvider.get(),
        getSongUseCaseProvider.get(),
        getRecordingUseCaseProvider.get(),
        updateRecordingConfigureUseCaseProvider.get(),
        updateFacebookFriendRelationshipUseCaseProvider.get(),
        increaseSampleViewCounterUseCaseProvider.get(),
        increaseViewCounterUseCaseProvider.get(),
        getFirebaseTokenUseCaseProvider.get(),
        updateContactsUseCaseProvider.get(),
        confirmConnectUsingFaceBookUseCaseProvider.get(),
        createVideoUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it forwards every provider unchanged and
   * adds no caching, so two calls yield two independent factories.
   */
  public static BasePresenter_Factory create(
      Provider<GoogleSigninUseCase> googleSigninUseCaseProvider,
      Provider<DeleteRecordingUseCase> deleteRecordingUseCaseProvider,
      Provider<FacebookSigninUseCase> facebookSigninUseCaseProvider,
      Provider<ZaloSigninUseCase> zaloSigninUseCaseProvider,
      Provider<GetSongUseCase> getSongUseCaseProvider,
      Provider<GetRecordingUseCase> getRecordingUseCaseProvider,
      Provider<UpdateRecordingConfigureUseCase> updateRecordingConfigureUseCaseProvider,
      Provider<UpdateFacebookFriendRelationshipUseCase> updateFacebookFriendRelationshipUseCaseProvider,
      Provider<IncreaseSampleViewCounterUseCase> increaseSampleViewCounterUseCaseProvider,
      Provider<IncreaseViewCounterUseCase> increaseViewCounterUseCaseProvider,
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider,
      Provider<UpdateContactsUseCase> updateContactsUseCaseProvider,
      Provider<ConfirmConnectUsingFaceBookUseCase> confirmConnectUsingFaceBookUseCaseProvider,
      Provider<CreateVideoUseCase> createVideoUseCaseProvider) {
    return new BasePresenter_Factory(
        googleSigninUseCaseProvider,
        deleteRecordingUseCaseProvider,
        facebookSigninUseCaseProvider,
        zaloSigninUseCaseProvider,
        getSongUseCaseProvider,
        getRecordingUseCaseProvider,
        updateRecordingConfigureUseCaseProvider,
        updateFacebookFriendRelationshipUseCaseProvider,
        increaseSampleViewCounterUseCaseProvider,
        increaseViewCounterUseCaseProvider,
        getFirebaseTokenUseCaseProvider,
        updateContactsUseCaseProvider,
        confirmConnectUsingFaceBookUseCaseProvider,
        createVideoUseCaseProvider);
  }
}
