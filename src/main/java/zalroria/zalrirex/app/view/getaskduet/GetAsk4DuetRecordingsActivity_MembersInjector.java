/*
 * Fills the injected fields of a GetAsk4DuetRecordingsActivity from two providers. The base
 * presenter goes in through BaseActivity_MembersInjector, and then the activity's own
 * GetAsk4DuetRecordingsPresenter. create builds an injector that holds both providers, and each
 * injectMembers call asks both providers for a value.
 */
package zalroria.zalrirex.app.view.getaskduet;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class GetAsk4DuetRecordingsActivity_MembersInjector
    implements MembersInjector<GetAsk4DuetRecordingsActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<GetAsk4DuetRecordingsPresenter> getAsk4DuetRecordingsPresenterProvider;

  public GetAsk4DuetRecordingsActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<GetAsk4DuetRecordingsPresenter> getAsk4DuetRecordingsPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.getAsk4DuetRecordingsPresenterProvider = getAsk4DuetRecordingsPresenterProvider;
  }

  public static MembersInjector<GetAsk4DuetRecordingsActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<GetAsk4DuetRecordingsPresenter> getAsk4DuetRecordingsPresenterProvider) {
    return new GetAsk4DuetRecordingsActivity_MembersInjector(basePresenterProvider, getAsk4DuetRecordingsPresenterProvider);
  }

  @Override
  public void injectMembers(GetAsk4DuetRecordingsActivity instance) {
    // Base fields are filled before the screen's presenter. Each call takes a value from the
    // provider, so whether instances are shared depends on the providers.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectGetAsk4DuetRecordingsPresenter(instance, getAsk4DuetRecordingsPresenterProvider.get());
  }

  public static void injectGetAsk4DuetRecordingsPresenter(GetAsk4DuetRecordingsActivity instance,
      GetAsk4DuetRecordingsPresenter getAsk4DuetRecordingsPresenter) {
    // Writes the package-private field directly, which works only because this class is in the
    // activity's package.
    instance.getAsk4DuetRecordingsPresenter = getAsk4DuetRecordingsPresenter;
  }
}
