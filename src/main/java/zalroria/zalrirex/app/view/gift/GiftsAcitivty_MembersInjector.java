/*
 * Supplies a GiftsAcitivty with its presenters from Dagger providers. The providers are only
 * stored when the injector is built. injectMembers calls get on each provider when an activity is
 * injected, setting the inherited base presenter through BaseActivity_MembersInjector before
 * GiftsPresenter.
 */
package zalroria.zalrirex.app.view.gift;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class GiftsAcitivty_MembersInjector implements MembersInjector<GiftsAcitivty> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<GiftsPresenter> giftsPresenterProvider;

  public GiftsAcitivty_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<GiftsPresenter> giftsPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.giftsPresenterProvider = giftsPresenterProvider;
  }

  public static MembersInjector<GiftsAcitivty> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<GiftsPresenter> giftsPresenterProvider) {
    return new GiftsAcitivty_MembersInjector(basePresenterProvider, giftsPresenterProvider);
  }

  @Override
  public void injectMembers(GiftsAcitivty instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectGiftsPresenter(instance, giftsPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so giftsPresenter in GiftsAcitivty has to stay package-visible
   * rather than private.
   */
  public static void injectGiftsPresenter(GiftsAcitivty instance, GiftsPresenter giftsPresenter) {
    instance.giftsPresenter = giftsPresenter;
  }
}
