/*
 * Fills GiftShopFragment's presenter field. injectMembers takes a value from the provider on each
 * call and assigns it straight to the package-visible field, so the fragment can use it in
 * initFragment.
 */
package zalroria.zalrirex.app.view.player.gift;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GiftShopFragment_MembersInjector implements MembersInjector<GiftShopFragment> {
  private final Provider<GiftShopPresenter> giftShopPresenterProvider;

  public GiftShopFragment_MembersInjector(Provider<GiftShopPresenter> giftShopPresenterProvider) {
    this.giftShopPresenterProvider = giftShopPresenterProvider;
  }

  public static MembersInjector<GiftShopFragment> create(
      Provider<GiftShopPresenter> giftShopPresenterProvider) {
    return new GiftShopFragment_MembersInjector(giftShopPresenterProvider);
  }

  @Override
  public void injectMembers(GiftShopFragment instance) {
    injectGiftShopPresenter(instance, giftShopPresenterProvider.get());
  }

  public static void injectGiftShopPresenter(
      GiftShopFragment instance, GiftShopPresenter giftShopPresenter) {
    instance.giftShopPresenter = giftShopPresenter;
  }
}
