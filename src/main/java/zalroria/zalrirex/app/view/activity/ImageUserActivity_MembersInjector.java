/*
 * Injects the BasePresenter into an ImageUserActivity: injectMembers takes one from the stored
 * provider on each call and passes it to BaseActivity_MembersInjector, which sets it on the base
 * class. create and the constructor only store the provider.
 */
package zalroria.zalrirex.app.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class ImageUserActivity_MembersInjector implements MembersInjector<ImageUserActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  public ImageUserActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<ImageUserActivity> create(
      Provider<BasePresenter> basePresenterProvider) {
    return new ImageUserActivity_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(ImageUserActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
