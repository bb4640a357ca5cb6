/*
 * Fills the dependency fields of a RecordActivity from two presenter providers. injectMembers
 * first sets the base presenter through the base activity's injector, then the record presenter,
 * so one call gives the activity both.
 */
package zalroria.zalrirex.app.view.record;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class RecordActivity_MembersInjector implements MembersInjector<RecordActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<RecordPresenter> recordPresenterProvider;

  public RecordActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<RecordPresenter> recordPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.recordPresenterProvider = recordPresenterProvider;
  }

  /**
   * Static equivalent of the constructor. It keeps both providers for later injectMembers calls.
   */
  public static MembersInjector<RecordActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<RecordPresenter> recordPresenterProvider) {
    return new RecordActivity_MembersInjector(basePresenterProvider, recordPresenterProvider);
  }

  @Override
  public void injectMembers(RecordActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectRecordPresenter(instance, recordPresenterProvider.get());
  }

  /**
   * Writes the field directly, so a caller that already holds a presenter can set it without any
   * provider.
   */
  public static void injectRecordPresenter(
      RecordActivity instance, RecordPresenter recordPresenter) {
    instance.recordPresenter = recordPresenter;
  }
}
