/*
 * Fills an InviteFriendAcitivty's injected fields from two providers. injectMembers gets a value
 * from each provider on every call. It sets the base presenter through BaseActivity's injector
 * first, then writes the invite presenter into the activity's package-private field.
 */
package zalroria.zalrirex.app.view.invitefriend;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalroria.zalrirex.app.view.base.BaseActivity_MembersInjector;
import zalroria.zalrirex.app.view.base.BasePresenter;

public final class InviteFriendAcitivty_MembersInjector
    implements MembersInjector<InviteFriendAcitivty> {
  private final Provider<BasePresenter> basePresenterProvider;

  /**
   * Supplies the screen-specific presenter, separate from the base presenter above.
   */
  private final Provider<InviteFriendPresenter> inviteFriendPresenterProvider;

  public InviteFriendAcitivty_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<InviteFriendPresenter> inviteFriendPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.inviteFriendPresenterProvider = inviteFriendPresenterProvider;
  }

  /**
   * Static entry point equal to the constructor; it keeps both providers for later injection.
   */
  public static MembersInjector<InviteFriendAcitivty> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<InviteFriendPresenter> inviteFriendPresenterProvider) {
    return new InviteFriendAcitivty_MembersInjector(
        basePresenterProvider, inviteFriendPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendAcitivty instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    // The base-class field is set before the subclass field; each call takes fresh values from
    // both providers, subject to their scoping.
    injectInviteFriendPresenter(instance, inviteFriendPresenterProvider.get());
  }

  public static void injectInviteFriendPresenter(
      InviteFriendAcitivty instance, InviteFriendPresenter inviteFriendPresenter) {
    // Plain field assignment, possible because the field has package access within the same
    // package.
    instance.inviteFriendPresenter = inviteFriendPresenter;
  }
}
