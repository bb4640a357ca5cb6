/*
 * Fills ContestActivity's injected fields from two providers: it first sets the base presenter
 * through BaseActivity's injector, then sets ContestPresenter on this class's own field.
 */
package zalroria.zalrirex.app.view.contest;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class ContestActivity_MembersInjector
    implements MembersInjector<ContestActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<ContestPresenter> contestPresenterProvider;

  public ContestActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<ContestPresenter> contestPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.contestPresenterProvider = contestPresenterProvider;
  }

  public static MembersInjector<ContestActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<ContestPresenter> contestPresenterProvider) {
    return new ContestActivity_MembersInjector(basePresenterProvider, contestPresenterProvider);
  }

  @Override
  public void injectMembers(ContestActivity instance) {
    // Each call asks the providers again, so the values an instance receives depend on how those
    // providers are scoped.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectContestPresenter(instance, contestPresenterProvider.get());
  }

  /**
   * Static, so other injection code can set the field directly; this works only from the same
   * package, because the field is package-private.
   */
  public static void injectContestPresenter(
      ContestActivity instance, ContestPresenter contestPresenter) {
    instance.contestPresenter = contestPresenter;
  }
}
