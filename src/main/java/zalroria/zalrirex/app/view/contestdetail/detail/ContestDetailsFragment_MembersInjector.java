/*
 * Sets the ContestDetailsPresenter field of a ContestDetailsFragment from a Dagger provider
 * captured at construction or through create.
 */
package zalroria.zalrirex.app.view.contestdetail.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContestDetailsFragment_MembersInjector
    implements MembersInjector<ContestDetailsFragment> {
  private final Provider<ContestDetailsPresenter> contestDetailsPresenterProvider;

  public ContestDetailsFragment_MembersInjector(
      Provider<ContestDetailsPresenter> contestDetailsPresenterProvider) {
    this.contestDetailsPresenterProvider = contestDetailsPresenterProvider;
  }

  public static MembersInjector<ContestDetailsFragment> create(
      Provider<ContestDetailsPresenter> contestDetailsPresenterProvider) {
    return new ContestDetailsFragment_MembersInjector(contestDetailsPresenterProvider);
  }

  /**
   * Asks the provider once per call, so each injected fragment gets whatever that binding
   * supplies.
   */
  @Override
  public void injectMembers(ContestDetailsFragment instance) {
    injectContestDetailsPresenter(instance, contestDetailsPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so contestDetailsPresenter must stay visible from this package.
   */
  public static void injectContestDetailsPresenter(
      ContestDetailsFragment instance, ContestDetailsPresenter contestDetailsPresenter) {
    instance.contestDetailsPresenter = contestDetailsPresenter;
  }
}
