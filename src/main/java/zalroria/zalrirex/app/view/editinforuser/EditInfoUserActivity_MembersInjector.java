/*
 * Fills EditInfoUserActivity's injected fields from two Dagger providers. injectMembers first sets
 * the base presenter through the BaseActivity injector, then sets the EditInfoUserPresenter. Each
 * injection asks its provider again, so whether instances are shared depends on how those
 * providers are scoped.
 */
package zalroria.zalrirex.app.view.editinforuser;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class EditInfoUserActivity_MembersInjector implements MembersInjector<EditInfoUserActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<EditInfoUserPresenter> editInfoUserPresenterProvider;

  public EditInfoUserActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider,
      Provider<EditInfoUserPresenter> editInfoUserPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.editInfoUserPresenterProvider = editInfoUserPresenterProvider;
  }

  public static MembersInjector<EditInfoUserActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<EditInfoUserPresenter> editInfoUserPresenterProvider) {
    return new EditInfoUserActivity_MembersInjector(
        basePresenterProvider, editInfoUserPresenterProvider);
  }

  @Override
  public void injectMembers(EditInfoUserActivity instance) {
    // The base class field is set first, then the subclass field.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectEditInfoUserPresenter(instance, editInfoUserPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this class to share the activity's
   * package.
   */
  public static void injectEditInfoUserPresenter(
      EditInfoUserActivity instance, EditInfoUserPresenter editInfoUserPresenter) {
    instance.editInfoUserPresenter = editInfoUserPresenter;
  }
}
