/*
 * Fills the two presenter fields of a GetMyAsk4DuetRecordingsActivity from Dagger providers. The
 * constructor and create only store the providers. injectMembers asks each provider for a value
 * when an activity is injected. It sets the inherited base presenter through
 * BaseActivity_MembersInjector first and the screen's own presenter second.
 */
package zalroria.zalrirex.app.view.getmyaskduet;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class GetMyAsk4DuetRecordingsActivity_MembersInjector implements MembersInjector<GetMyAsk4DuetRecordingsActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<GetMyAsk4DuetRecordingsPresenter> getMyAsk4DuetRecordingsPresenterProvider;

  public GetMyAsk4DuetRecordingsActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<GetMyAsk4DuetRecordingsPresenter> getMyAsk4DuetRecordingsPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.getMyAsk4DuetRecordingsPresenterProvider = getMyAsk4DuetRecordingsPresenterProvider;
  }

  public static MembersInjector<GetMyAsk4DuetRecordingsActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<GetMyAsk4DuetRecordingsPresenter> getMyAsk4DuetRecordingsPresenterProvider) {
    return new GetMyAsk4DuetRecordingsActivity_MembersInjector(basePresenterProvider, getMyAsk4DuetRecordingsPresenterProvider);
  }

  @Override
  public void injectMembers(GetMyAsk4DuetRecordingsActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectGetMyAsk4DuetRecordingsPresenter(instance, getMyAsk4DuetRecordingsPresenterProvider.get());
  }

  /**
   * Writes the field directly, so getMyAsk4DuetRecordingsPresenter in the activity must not be
   * private. The static form also lets callers set a presenter without building an injector.
   */
  public static void injectGetMyAsk4DuetRecordingsPresenter(
      GetMyAsk4DuetRecordingsActivity instance,
      GetMyAsk4DuetRecordingsPresenter getMyAsk4DuetRecordingsPresenter) {
    instance.getMyAsk4DuetRecordingsPresenter = getMyAsk4DuetRecordingsPresenter;
  }
}
