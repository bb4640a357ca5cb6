/*
 * Supplies NewFeedHeaderFragment with its presenter for Dagger. It keeps a provider and, on each
 * injectMembers call, writes the presenter the provider returns into the fragment's field.
 */
package zalroria.zalrirex.app.view.main.newfeed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFeedHeaderFragment_MembersInjector implements MembersInjector<NewFeedHeaderFragment> {
  private final Provider<NewFeedHeaderPresenter> newFeedHeaderPresenterProvider;

  public NewFeedHeaderFragment_MembersInjector(
      Provider<NewFeedHeaderPresenter> newFeedHeaderPresenterProvider) {
    this.newFeedHeaderPresenterProvider = newFeedHeaderPresenterProvider;
  }

  public static MembersInjector<NewFeedHeaderFragment> create(
      Provider<NewFeedHeaderPresenter> newFeedHeaderPresenterProvider) {
    return new NewFeedHeaderFragment_MembersInjector(newFeedHeaderPresenterProvider);
  }

  @Override
  public void injectMembers(NewFeedHeaderFragment instance) {
    // Injection must happen before initFragment, which calls setView on this field.
    injectNewFeedHeaderPresenter(instance, newFeedHeaderPresenterProvider.get());
  }

  public static void injectNewFeedHeaderPresenter(NewFeedHeaderFragment instance,
      NewFeedHeaderPresenter newFeedHeaderPresenter) {
    instance.newFeedHeaderPresenter = newFeedHeaderPresenter;
  }
}
