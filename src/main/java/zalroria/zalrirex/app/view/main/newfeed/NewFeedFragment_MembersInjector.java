/*
 * Fills NewFeedFragment's newFeedPresenter field from a Provider. injectMembers takes one value
 * from the provider per call and assigns it through the static injectNewFeedPresenter, which can
 * also be called directly with a presenter.
 */
package zalroria.zalrirex.app.view.main.newfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFeedFragment_MembersInjector implements MembersInjector<NewFeedFragment> {
  private final Provider<NewFeedPresenter> newFeedPresenterProvider;

  public NewFeedFragment_MembersInjector(Provider<NewFeedPresenter> newFeedPresenterProvider) {
    this.newFeedPresenterProvider = newFeedPresenterProvider;
  }

  /**
   * create only wraps the provider; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<NewFeedFragment> create(
      Provider<NewFeedPresenter> newFeedPresenterProvider) {
    return new NewFeedFragment_MembersInjector(newFeedPresenterProvider);
  }

  @Override
  public void injectMembers(NewFeedFragment instance) {
    injectNewFeedPresenter(instance, newFeedPresenterProvider.get());
  }

  public static void injectNewFeedPresenter(NewFeedFragment instance,
      NewFeedPresenter newFeedPresenter) {
    instance.newFeedPresenter = newFeedPresenter;
  }
}
