/*
 * Dagger members injector that fills BankFragment.bankPresenter. Each injectMembers call takes a
 * new value from the provider and hands it to the static injectBankPresenter, which writes the
 * package-private field directly.
 */
package zalroria.zalrirex.app.view.wallet.bank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankFragment_MembersInjector implements MembersInjector<BankFragment> {
  private final Provider<BankPresenter> bankPresenterProvider;

  public BankFragment_MembersInjector(Provider<BankPresenter> bankPresenterProvider) {
    this.bankPresenterProvider = bankPresenterProvider;
  }

  public static MembersInjector<BankFragment> create(Provider<BankPresenter> bankPresenterProvider) {
    return new BankFragment_MembersInjector(bankPresenterProvider);
  }

  @Override
  public void injectMembers(BankFragment instance) {
    injectBankPresenter(instance, bankPresenterProvider.get());
  }

  /**
   * Static so that generated components can inject an already-obtained presenter without a
   * provider.
   */
  public static void injectBankPresenter(BankFragment instance, BankPresenter bankPresenter) {
    instance.bankPresenter = bankPresenter;
  }
}
