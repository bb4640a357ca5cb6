/*
 * Creates a new OtherAppsPresenter on every get(), pulling the use case from its provider at that
 * moment, so this factory itself keeps no instance.
 */
package zalroria.zalrirex.app.view.otherapp;

import dagger.internal.Factory;

import javax.inject.Provider;

import zalroria.zalrirex.domain.session.OtherAppUseCase;

public final class OtherAppsPresenter_Factory implements Factory<OtherAppsPresenter> {
  private final Provider<OtherAppUseCase> otherAppUseCaseProvider;

  public OtherAppsPresenter_Factory(Provider<OtherAppUseCase> otherAppUseCaseProvider) {
    this.otherAppUseCaseProvider = otherAppUseCaseProvider;
  }

  @Override
  public OtherAppsPresenter get() {
    return new OtherAppsPresenter(otherAppUseCaseProvider.get());
  }

  public static OtherAppsPresenter_Factory create(
      Provider<OtherAppUseCase> otherAppUseCaseProvider) {
    return new OtherAppsPresenter_Factory(otherAppUseCaseProvider);
  }
}
