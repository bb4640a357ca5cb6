/*
 * Dagger factory for the VIP purchase presenter. Each get() builds a new presenter around the use
 * case its provider returns.
 */
package zalroria.zalrirex.app.view.googlepay;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.SubcribeIAPVipUseCase;

public final class GooglePayVIPPresenter_Factory implements Factory<GooglePayVIPPresenter> {
  private final Provider<SubcribeIAPVipUseCase> subcribeIAPVipUseCaseProvider;

  public GooglePayVIPPresenter_Factory(
      Provider<SubcribeIAPVipUseCase> subcribeIAPVipUseCaseProvider) {
    this.subcribeIAPVipUseCaseProvider = subcribeIAPVipUseCaseProvider;
  }

  @Override
  public GooglePayVIPPresenter get() {
    // Calls the provider again on every get(). Whether that gives a shared or a fresh use case
    // depends on how the provider is scoped.
    return new GooglePayVIPPresenter(subcribeIAPVipUseCaseProvider.get());
  }

  public static GooglePayVIPPresenter_Factory create(
      Provider<SubcribeIAPVipUseCase> subcribeIAPVipUseCaseProvider) {
    return new GooglePayVIPPresenter_Factory(subcribeIAPVipUseCaseProvider);
  }
}
