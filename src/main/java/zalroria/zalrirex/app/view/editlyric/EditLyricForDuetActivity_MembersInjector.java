/*
 * Dagger member injector that sets the activity's BasePresenter through BaseActivity's injection
 * helper, taking the value from the provider on each injectMembers call.
 */
package zalroria.zalrirex.app.view.editlyric;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class EditLyricForDuetActivity_MembersInjector implements MembersInjector<EditLyricForDuetActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  public EditLyricForDuetActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider) {

    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<EditLyricForDuetActivity> create(Provider<BasePresenter> basePresenterProvider) {

    return new EditLyricForDuetActivity_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(EditLyricForDuetActivity instance) {

    // Whether each get returns a new presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
