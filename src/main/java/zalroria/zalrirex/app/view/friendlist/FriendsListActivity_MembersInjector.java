/*
 * Dagger member injector for FriendsListActivity: injectMembers sets the base presenter through
 * BaseActivity's injector, then the friendsListPresenter field. Each value is taken from its
 * provider at injection time. The constructor and create only store the two providers, so nothing
 * is fetched until injectMembers runs.
 */
package zalroria.zalrirex.app.view.friendlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class FriendsListActivity_MembersInjector implements MembersInjector<FriendsListActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<FriendsListPresenter> friendsListPresenterProvider;

  public FriendsListActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider,
      Provider<FriendsListPresenter> friendsListPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.friendsListPresenterProvider = friendsListPresenterProvider;
  }

  public static MembersInjector<FriendsListActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<FriendsListPresenter> friendsListPresenterProvider) {
    return new FriendsListActivity_MembersInjector(basePresenterProvider, friendsListPresenterProvider);
  }

  @Override
  public void injectMembers(FriendsListActivity instance) {
    // The superclass field is filled first, then the field declared in FriendsListActivity.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectFriendsListPresenter(instance, friendsListPresenterProvider.get());
  }

  public static void injectFriendsListPresenter(FriendsListActivity instance,
      FriendsListPresenter friendsListPresenter) {
    instance.friendsListPresenter = friendsListPresenter;
  }
}
